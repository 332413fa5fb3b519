package com.drarorex.multiple.clone.yourself.cam;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drarorex.multiple.clone.yourself.help.Helper;

import java.io.IOException;

/**
 * Runs the camera's preview in this view's surface and keeps its newest frame, so that the
 * activity can cut strips from it.
 */
public class PreviewCamera extends SurfaceView implements SurfaceHolder.Callback,
		Camera.PreviewCallback {
	/* camera 0 is the back camera on Android devices */
	private static final int ID_BACK_CAMERA = 0;
	private int mCameraId = ID_BACK_CAMERA;
	private Camera mCamera;
	private final Camera.CameraInfo mInfo = new Camera.CameraInfo();
	private boolean mHasSurface = false;
	/* newest preview frame, NV21, mFrameWidth x mFrameHeight as the sensor gives it */
	private byte[] mFrame;
	private int mFrameWidth, mFrameHeight;

	public PreviewCamera(Context context) {
		super(context);
		getHolder().addCallback(this);
	}

	/**
	 * Opens the current camera; its preview starts at once when the surface exists, else in
	 * surfaceCreated.
	 */
	public void onResumePreview() {
		if (mCamera == null) {
			mCamera = Camera.open(mCameraId);
			Camera.getCameraInfo(mCameraId, mInfo);
			if (mHasSurface) {
				startPreview();
			}
		}
	}

	public void onPausePreview() {
		if (mCamera != null) {
			// A released camera loses its white balance lock on a device: so it does here.
			if (checkBalanceWhite()) {
				lockBalanceWhite(false);
			}
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
			mFrame = null;
		}
	}

	private void startPreview() {
		try {
			mCamera.setPreviewDisplay(getHolder());
		} catch (IOException e) {
			return;
		}
		// The screen is portrait: the preview turns as the sensor's orientation says.
		boolean front = mInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
		mCamera.setDisplayOrientation(front ? (360 - mInfo.orientation) % 360
				: mInfo.orientation);
		Camera.Size size = mCamera.getParameters().getPreviewSize();
		mFrameWidth = size.width;
		mFrameHeight = size.height;
		mCamera.setPreviewCallback(this);
		mCamera.startPreview();
	}

	public void switchCamera(Context context) {
		int front = Helper.getIdFrontCamera();
		onPausePreview();
		mCameraId = mCameraId == front ? ID_BACK_CAMERA : front;
		onResumePreview();
	}

	public void turnOnFlash(boolean on) {
		Camera.Parameters parameters = mCamera.getParameters();
		parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH
				: Camera.Parameters.FLASH_MODE_OFF);
		mCamera.setParameters(parameters);
	}

	public boolean checkBalanceWhite() {
		return mCamera != null
				&& mCamera.getParameters().isAutoWhiteBalanceLockSupported();
	}

	public void lockBalanceWhite(boolean lock) {
		Camera.Parameters parameters = mCamera.getParameters();
		parameters.setAutoWhiteBalanceLock(lock);
		mCamera.setParameters(parameters);
	}

	/**
	 * The newest frame as the portrait screen shows it: turned by the sensor's orientation, and
	 * mirrored for a front camera. Null before any frame.
	 */
	public Bitmap getBitmap() {
		if (mFrame == null) {
			return null;
		}
		int w = mFrameWidth, h = mFrameHeight;
		boolean turned = mInfo.orientation == 90 || mInfo.orientation == 270;
		int outWidth = turned ? h : w;
		int outHeight = turned ? w : h;
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int dx, dy;
				switch (mInfo.orientation) {
				case 90:
					dx = h - 1 - y;
					dy = x;
					break;
				case 180:
					dx = w - 1 - x;
					dy = h - 1 - y;
					break;
				case 270:
					dx = y;
					dy = w - 1 - x;
					break;
				default:
					dx = x;
					dy = y;
					break;
				}
				if (mInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					dx = outWidth - 1 - dx;
				}
				pixels[dy * outWidth + dx] = toArgb(x, y, w, h);
			}
		}
		return Bitmap.createBitmap(pixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
	}

	/* NV21: a full plane of Y, then one V,U pair for each 2 x 2 block */
	private int toArgb(int x, int y, int w, int h) {
		int luma = Math.max((mFrame[y * w + x] & 0xff) - 16, 0);
		int uv = w * h + (y >> 1) * w + (x & ~1);
		int v = (mFrame[uv] & 0xff) - 128;
		int u = (mFrame[uv + 1] & 0xff) - 128;
		int r = clamp(1192 * luma + 1634 * v);
		int g = clamp(1192 * luma - 833 * v - 400 * u);
		int b = clamp(1192 * luma + 2066 * u);
		return 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | (b >> 10);
	}

	private static int clamp(int value) {
		return Math.min(Math.max(value, 0), 262143);
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		mFrame = data;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHasSurface = true;
		if (mCamera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mHasSurface = false;
		if (mCamera != null) {
			mCamera.stopPreview();
		}
	}
}
