package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drarorex.multiple.clone.yourself.cam.PreviewCamera;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.IntBinaryOperator;

/** Starts MainActivity as the app does, on cameras that ShadowCamera stands in for. */
@RunWith(RobolectricTestRunner.class)
public abstract class CloneTestBase {
	/* the preview size that ShadowCamera's parameters give */
	static final int WIDTH = 640, HEIGHT = 480;
	static final int BLACK = 16, WHITE = 235;
	ActivityController<MainActivity> controller;
	MainActivity activity;
	PreviewCamera preview;

	static void addCamera(int id, int facing, int orientation) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		info.orientation = orientation;
		ShadowCamera.addCameraInfo(id, info);
	}

	MainActivity launch() {
		controller = Robolectric.buildActivity(MainActivity.class);
		activity = controller.setup().get();
		preview = (PreviewCamera) ((FrameLayout) activity.findViewById(R.id.id_framelayout))
				.getChildAt(0);
		// The system calls this once the view's surface exists.
		preview.surfaceCreated(preview.getHolder());
		return activity;
	}

	Camera camera() {
		return ReflectionHelpers.getField(preview, "mCamera");
	}

	/** An NV21 frame of neutral colour, with the given luma at each point of the sensor. */
	static byte[] frame(IntBinaryOperator luma) {
		byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
		for (int y = 0; y < HEIGHT; y++) {
			for (int x = 0; x < WIDTH; x++) {
				frame[y * WIDTH + x] = (byte) luma.applyAsInt(x, y);
			}
		}
		Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 128);
		return frame;
	}

	/** Vertical bands of equal width, one luma each. */
	static byte[] bands(int... lumas) {
		return frame((x, y) -> lumas[x * lumas.length / WIDTH]);
	}

	void feed(byte[] frame) {
		shadowOf(camera()).invokePreviewCallback(frame);
	}

	void volumeKey() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** Lets the app's threads and the main looper run until done holds, for 15 seconds at most. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The red channel of a bitmap's centre. */
	static int centreRed(Bitmap bitmap) {
		return (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) >> 16) & 0xff;
	}
}
