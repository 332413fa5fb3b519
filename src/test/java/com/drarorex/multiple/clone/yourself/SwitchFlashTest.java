/*
 * Covers the camera-switch and flash buttons. With a front camera present, the switch reopens the
 * preview on it, is refused partway through a set, and returns to the back camera once the set is
 * done. Without a front camera the switch is refused. Flash is refused until the device reports a
 * flash, and then it toggles between torch and off.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Camera;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

public class SwitchFlashTest extends CloneTestBase {

	@Test
	public void switchRunsThePreviewOnTheFrontCameraThenBack() throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
		launch();
		click(R.id.id_switch_camera);
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera()).isPreviewing());

		// Turned and mirrored, the front sensor's top is the right.
		feed(frame((x, y) -> y < HEIGHT / 2 ? WHITE : BLACK));
		volumeKey();
		// The first strip is the left one, so black at its centre shows that the turn and the
		// mirror were applied.
		assertEquals(0, centreRed(activity.bitmap1));
		click(R.id.id_switch_camera);
		// Switching halfway through a set is refused, and the second shot still comes from the
		// front camera.
		assertEquals(activity.getString(R.string.toast_switch_camera_cancer),
				ShadowToast.getTextOfLatestToast());
		volumeKey();
		assertTrue(centreRed(activity.bitmap2) > 250);
		volumeKey();
		// A third press after a full two-strip set clears it, and the switch is only checked once
		// bitmap1 is gone.
		waitFor(() -> activity.bitmap1 == null);

		click(R.id.id_switch_camera);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera()).isPreviewing());
	}

	@Test
	public void switchIsRefusedWithoutAFrontCamera() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		launch();
		click(R.id.id_switch_camera);
		assertEquals(activity.getString(R.string.toast_switch_camera_fail),
				ShadowToast.getTextOfLatestToast());
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
	}

	@Test
	public void flashTurnsTheLightOnThenOffOnlyWhereThereIsOne() {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		launch();
		click(R.id.id_flash);
		assertEquals(activity.getString(R.string.toast_flash_light_fail),
				ShadowToast.getTextOfLatestToast());

		shadowOf(activity.getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		click(R.id.id_flash);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera().getParameters().getFlashMode());
		click(R.id.id_flash);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera().getParameters().getFlashMode());
	}
}
