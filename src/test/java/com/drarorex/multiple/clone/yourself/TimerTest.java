/*
 * Exercises the timer dialog and its countdown on one back camera. Picking the five-second row
 * closes the dialog and counts down before each shot until the two-strip set is full, and the
 * timer button is refused meanwhile. Reopening the dialog ends a running countdown, and destroying
 * the activity stops one. Real sleeps and waitFor polling are used because the countdown advances
 * with elapsed time.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TimerTest extends CloneTestBase {

	@Test
	public void fiveSecondsTakeEveryStripOfTheSetAndTheTimerIsRefusedDuringIt()
			throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		click(R.id.id_timer);
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView rows = dialog.findViewById(R.id.id_timer_listview);
		assertEquals(5, rows.getAdapter().getCount());
		View first = rows.getAdapter().getView(0, null, rows);
		assertEquals("5 seconds",
				((TextView) first.findViewById(R.id.id_itemlist_title)).getText().toString());

		// Row 0 is the five-second choice, and the looper is idled so that the click's posted work
		// runs.
		rows.performItemClick(first, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		feed(bands(BLACK, WHITE));
		TextView countdown = activity.findViewById(R.id.id_countdown_time);
		waitFor(() -> "5".contentEquals(countdown.getText()));
		waitFor(() -> activity.bitmap1 != null);

		click(R.id.id_timer);
		assertEquals(activity.getString(R.string.capturing_timer),
				ShadowToast.getTextOfLatestToast());
		assertSame(dialog, ShadowDialog.getLatestDialog());

		// No further tap is made, so the second strip comes from the same timer choice.
		waitFor(() -> activity.bitmap2 != null);
		waitFor(() -> countdown.getText().length() == 0);
		assertEquals(0, centreRed(activity.bitmap1));
		assertTrue(centreRed(activity.bitmap2) > 250);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.id_save).getVisibility());
	}

	@Test
	public void reopeningTheTimerEndsTheRunningCountdownAndDestroyStopsIt() throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		TextView countdown = activity.findViewById(R.id.id_countdown_time);
		click(R.id.id_timer);
		chooseFiveSeconds();
		waitFor(() -> "3".contentEquals(countdown.getText()));

		// The old countdown would have reached its shot while the dialog is open.
		click(R.id.id_timer);
		// 3.5 s is past the roughly 3 s left on the old countdown, so a shot would have landed if
		// that countdown were still running.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", countdown.getText().toString());
		assertNull(activity.bitmap1);

		long chosen = chooseFiveSeconds();
		feed(bands(BLACK, WHITE));
		waitFor(() -> activity.bitmap1 != null);
		// Time is measured from the tap, so more than 4.5 s shows that a fresh five-second count
		// ran, with half a second of slack.
		assertTrue(System.currentTimeMillis() - chosen > 4500);

		waitFor(() -> "4".contentEquals(countdown.getText()));
		// Tearing down at "4" leaves about four seconds, and the 1.5 s sleep must neither change
		// the text nor take a shot.
		controller.pause().stop().destroy();
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("4", countdown.getText().toString());
		assertNull(activity.bitmap2);
	}

	/** Taps the 5 seconds row of the open timer dialog; returns when it was tapped. */
	private long chooseFiveSeconds() {
		ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.id_timer_listview);
		rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
		long chosen = System.currentTimeMillis();
		shadowOf(Looper.getMainLooper()).idle();
		return chosen;
	}
}
