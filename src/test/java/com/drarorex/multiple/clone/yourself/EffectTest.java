/*
 * Takes a two-strip set from a coloured frame, then picks effects from the effect popup's row with
 * real touch events. Greyscale makes each shown strip's channels equal. Contrast makes a new last
 * strip that is also bitmap2. Item 0 shows the stored originals again.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.drarorex.multiple.clone.yourself.view.HorizontalListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class EffectTest extends CloneTestBase {

	/** Opens the popup and taps its item at the given position, as a finger does. */
	private void chooseEffect(int position) throws Exception {
		click(R.id.id_effect);
		HorizontalListView row = (HorizontalListView) shadowOf(RuntimeEnvironment.getApplication())
				.getLatestPopupWindow().getContentView().findViewById(R.id.listview);
		assertEquals(12, row.getChildCount());
		// Measuring and laying out the row gives its children bounds, which both the tap's x and
		// the row's hit test need.
		row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
		View item = row.getChildAt(position);
		float x = (item.getLeft() + item.getRight()) / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and an up 50 ms apart at one point are what the row's gesture detector reports as
		// a single tap.
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
		Bitmap before = shown(activity.ivFrame2);
		waitFor(() -> shown(activity.ivFrame2) != before || position == 0);
	}

	@Test
	public void anEffectAppliesToEveryStripAndReplacesTheLastOneAndZeroRestoresThem()
			throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		byte[] frame = bands(100, 150);
		// Chroma bytes of 200 instead of 128 give V and U of 72 each, so red exceeds green before
		// any effect.
		Arrays.fill(frame, WIDTH * HEIGHT, frame.length, (byte) 200);
		feed(frame);
		volumeKey();
		volumeKey();

		chooseEffect(1);
		for (Bitmap strip : new Bitmap[] { shown(activity.ivFrame1), shown(activity.ivFrame2) }) {
			int pixel = strip.getPixel(5, 5);
			assertEquals(Color.red(pixel), Color.green(pixel));
			assertEquals(Color.green(pixel), Color.blue(pixel));
		}
		chooseEffect(2);
		int contrasted = shown(activity.ivFrame2).getPixel(5, 5);
		assertNotEquals(Color.red(contrasted), Color.green(contrasted));
		assertSame(activity.bitmap2, shown(activity.ivFrame2));

		chooseEffect(0);
		assertSame(activity.bitmap01, shown(activity.ivFrame1));
		assertSame(activity.bitmap02, shown(activity.ivFrame2));
	}
}
