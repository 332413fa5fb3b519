/*
 * Opens the help dialog over a running preview. It checks that no camera is held while the dialog
 * shows, and that continue steps the pager through pages 1 to 3 with their tutorial texts and
 * closes the dialog on the next press. It also checks that skip closes the dialog at once and that
 * the preview runs after either close.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HelpTest extends CloneTestBase {

	/** The pager lays its page at each position out one width further right. */
	private static View page(ViewPager pager, int position) {
		assertTrue(pager.getWidth() > 0);
		// Pages are matched by left edge, not by child index; e.g. in a 1080 wide pager, page 2 is
		// the child at left 2160. The width check above keeps a zero width from matching every
		// page to position 0.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page at " + position);
	}

	@Test
	public void helpWalksThroughItsPagesAndThePreviewRunsAgainWhenItCloses() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		launch();
		click(R.id.id_help);
		Dialog dialog = ShadowDialog.getLatestDialog();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		assertNull(camera());
		ViewPager pager = dialog.findViewById(R.id.viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(View.VISIBLE,
				page(pager, 0).findViewById(R.id.id_tut_scrollview).getVisibility());

		int[] messages = { R.string.txt_tut1, R.string.txt_tut2, R.string.txt_tut3 };
		for (int page = 1; page <= 3; page++) {
			dialog.findViewById(R.id.id_tutorial_continue).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(page, pager.getCurrentItem());
			TextView message = page(pager, page).findViewById(R.id.id_tut_msg);
			assertEquals(activity.getString(messages[page - 1]), message.getText().toString());
		}
		// Page 3 is the last of four, so this press dismisses the dialog instead of advancing.
		dialog.findViewById(R.id.id_tutorial_continue).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(shadowOf(camera()).isPreviewing());

		click(R.id.id_help);
		Dialog again = ShadowDialog.getLatestDialog();
		again.findViewById(R.id.id_tutorial_skip).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(again.isShowing());
		assertTrue(shadowOf(camera()).isPreviewing());
	}
}
