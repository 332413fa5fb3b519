/*
 * Launches the app with one back camera mounted at 90 degrees and checks its first screen. It
 * expects a running preview, a single frame view showing the background drawable, the main buttons
 * visible, save and effect hidden, and an interstitial ad already loaded.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class StartTest extends CloneTestBase {

	/** The app's start: README's start command runs this. */
	@Test
	public void startsWithThePreviewAndOneEmptyFrame() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		launch();

		assertTrue(shadowOf(camera()).isPreviewing());
		LinearLayout frames = activity.findViewById(R.id.id_linearlayout);
		assertEquals(1, frames.getChildCount());
		assertEquals(activity.ivFrame1, frames.getChildAt(0));
		assertEquals(R.drawable.background,
				shadowOf(activity.ivFrame1.getDrawable()).getCreatedFromResId());
		for (int id : new int[] { R.id.id_take_photo, R.id.id_mode, R.id.id_switch_camera,
				R.id.id_flash, R.id.id_timer, R.id.id_gallery, R.id.id_help }) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
		assertEquals(View.GONE, activity.findViewById(R.id.id_save).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.id_effect).getVisibility());
		// The field is read by name through reflection, so renaming it in the activity fails this
		// test at run time, not at compile time.
		InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
		assertTrue(ad.isLoaded());
	}
}
