/*
 * Checks saving and the gallery button on one back camera. Before any save, the gallery reports an
 * empty album. After a two-shot set is saved, one picture lands in the Clones album under the
 * public Pictures folder and is handed to the media scanner. It holds the strips side by side, and
 * it is what the gallery then opens.
 */
package com.drarorex.multiple.clone.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SaveTest extends CloneTestBase {

	@Test
	public void saveWritesTheStripsSideBySideAndTheAlbumOpensTheNewestPicture() throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 0);
		launch();
		click(R.id.id_gallery);
		assertEquals(activity.getString(R.string.toast_gallery_empty),
				ShadowToast.getTextOfLatestToast());

		feed(bands(BLACK, WHITE));
		volumeKey();
		volumeKey();
		click(R.id.id_save);
		File album = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "Clones");
		// The save's result is awaited by polling for its toast before the album is listed.
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Saved to"));
		File[] saved = album.listFiles();
		assertEquals(1, saved.length);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(WIDTH, picture.getWidth());
		assertEquals(HEIGHT, picture.getHeight());
		// Sampling at a quarter and at three quarters of the width lands mid-strip, and thresholds
		// rather than exact values leave margin around pure black and white.
		assertTrue(Color.red(picture.getPixel(WIDTH / 4, HEIGHT / 2)) < 10);
		assertTrue(Color.red(picture.getPixel(WIDTH * 3 / 4, HEIGHT / 2)) > 245);

		click(R.id.id_gallery);
		// Returns the intent that the gallery click started.
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(saved[0]), view.getData());
		assertEquals("image/*", view.getType());
	}
}
