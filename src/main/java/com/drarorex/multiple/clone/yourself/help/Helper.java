package com.drarorex.multiple.clone.yourself.help;

import android.hardware.Camera;
import android.view.animation.AlphaAnimation;

public class Helper {

	/**
	 * An animation that holds a view at the given alpha: it takes no time and is kept after it
	 * ends.
	 */
	public static AlphaAnimation setAlpha(float alpha) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
		alphaAnimation.setDuration(0);
		alphaAnimation.setFillAfter(true);
		return alphaAnimation;
	}

	/**
	 * The id of the first front-facing camera, or -1 when the device has none.
	 */
	public static int getIdFrontCamera() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return i;
			}
		}
		return -1;
	}
}
