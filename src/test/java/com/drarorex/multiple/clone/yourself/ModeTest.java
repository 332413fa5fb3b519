/*
 * Drives the capture-mode dialog through a three-frame set on one back camera. Choosing the second
 * mode row closes the dialog and announces three frames. After one shot the mode button is
 * refused, and two more shots finish the set with each strip a third of the width, in shot order.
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

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ModeTest extends CloneTestBase {

	@Test
	public void threeFramesTakeThreeThirdsAndTheModeIsRefusedDuringASet() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		click(R.id.id_mode);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNull(camera());

		dialog.findViewById(R.id.id_mode2).performClick();
		// Runs the work that the row's click posted, so that the dismissal and the toast can be
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(activity.getString(R.string.toast_three_frame),
				ShadowToast.getTextOfLatestToast());
		feed(bands(BLACK, 128, WHITE));
		volumeKey();

		click(R.id.id_mode);
		assertEquals(activity.getString(R.string.capturing), ShadowToast.getTextOfLatestToast());
		// The same dialog object shows that the refused click built no new one.
		assertSame(dialog, ShadowDialog.getLatestDialog());

		volumeKey();
		volumeKey();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.id_save).getVisibility());
		assertEquals(WIDTH / 3, activity.bitmap3.getWidth());
		assertEquals(0, centreRed(activity.bitmap1));
		// A delta of 2 accepts 128 to 132 around the expected 130.
		assertEquals(130, centreRed(activity.bitmap2), 2);
		assertTrue(centreRed(activity.bitmap3) > 250);
	}
}
