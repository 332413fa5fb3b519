/*
 * Runs MainActivity on Robolectric shadow cameras through whole capture sets. A fed frame is cut
 * into strips by the shutter button or the volume key. The tests then check strip sizes and
 * colours, the frame views and their alpha, which controls show, the shutter's background, camera
 * release and white balance locking.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import org.junit.Test;

public class CaptureTest extends CloneTestBase {

	/**
	 * The mode, camera switch, flash and timer controls must all have the first visibility, and
	 * save and effect the second; e.g. (GONE, VISIBLE) once a set is full.
	 */
	private void assertControls(int before, int after) {
		for (int id : new int[] { R.id.id_mode, R.id.id_switch_camera, R.id.id_flash,
				R.id.id_timer }) {
			assertEquals(before, activity.findViewById(id).getVisibility());
		}
		assertEquals(after, activity.findViewById(R.id.id_save).getVisibility());
		assertEquals(after, activity.findViewById(R.id.id_effect).getVisibility());
	}

	private int shutterBackground() {
		return shadowOf(activity.findViewById(R.id.id_take_photo).getBackground())
				.getCreatedFromResId();
	}

	/**
	 * An animation like the one Helper.setAlpha builds starts and ends at one alpha, so sampling
	 * it at time 0 gives the alpha it holds.
	 */
	static float alpha(View view) {
		Transformation transformation = new Transformation();
		view.getAnimation().getTransformation(0, transformation);
		return transformation.getAlpha();
	}

	@Test
	public void shutterAndVolumeKeyTakeTheHalvesThenTheNextPressDiscardsTheSet()
			throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		LinearLayout frames = activity.findViewById(R.id.id_linearlayout);
		Camera first = camera();
		// Luma 16 converts to red 0. Luma 235 converts to red 254 (1192 × 219 = 261048, which the
		// shift brings to 254), which is why the white checks ask for more than 250.
		feed(bands(BLACK, WHITE));

		click(R.id.id_take_photo);
		waitFor(() -> activity.bitmap1 != null);
		assertEquals(WIDTH / 2, activity.bitmap1.getWidth());
		assertEquals(HEIGHT, activity.bitmap1.getHeight());
		assertEquals(0, centreRed(shown(activity.ivFrame1)));
		assertEquals(0.5f, alpha(activity.ivFrame1), 0);
		assertEquals(2, frames.getChildCount());
		assertEquals(activity.ivFrame2, frames.getChildAt(1));
		// This camera says no white balance lock: none is set.
		assertFalse(camera().getParameters().getAutoWhiteBalanceLock());

		volumeKey();
		assertTrue(centreRed(shown(activity.ivFrame2)) > 250);
		assertEquals(1f, alpha(activity.ivFrame1), 0);
		assertControls(View.GONE, View.VISIBLE);
		assertEquals(R.drawable.select_delete, shutterBackground());
		assertTrue(shadowOf(first).isReleased());

		// A press on a full set discards it: the strips are cleared, one frame is left showing the
		// background drawable, the capture controls come back and a preview is running.
		volumeKey();
		waitFor(() -> activity.bitmap1 == null);
		assertEquals(1, frames.getChildCount());
		assertEquals(R.drawable.background,
				shadowOf(activity.ivFrame1.getDrawable()).getCreatedFromResId());
		assertControls(View.VISIBLE, View.GONE);
		assertEquals(R.drawable.select_camera, shutterBackground());
		assertTrue(shadowOf(camera()).isPreviewing());
	}

	/** The sensor's orientation turns the frame upright before it is cut. */
	@Test
	public void stripsAreCutFromTheFrameTurnedUpright() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		launch();
		// Turned clockwise, the sensor's top is the right.
		feed(frame((x, y) -> y < HEIGHT / 2 ? WHITE : BLACK));
		volumeKey();
		volumeKey();
		// Turned by 90, the 640 × 480 sensor frame is 480 wide and 640 high, so each of the two
		// strips is 240 × 640.
		assertEquals(HEIGHT / 2, activity.bitmap1.getWidth());
		assertEquals(WIDTH, activity.bitmap1.getHeight());
		assertEquals(0, centreRed(activity.bitmap1));
		assertTrue(centreRed(activity.bitmap2) > 250);
	}

	@Test
	public void whiteBalanceIsLockedFromTheFirstStripUntilTheSetEnds() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		camera().getParameters().set("auto-whitebalance-lock-supported", "true");
		Camera.Parameters parameters = camera().getParameters();
		feed(bands(BLACK, WHITE));
		volumeKey();
		assertTrue(parameters.getAutoWhiteBalanceLock());
		volumeKey();
		assertFalse(parameters.getAutoWhiteBalanceLock());
	}
}
