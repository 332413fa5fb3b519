package com.drarorex.multiple.clone.yourself.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.drarorex.multiple.clone.yourself.MainActivity;
import com.drarorex.multiple.clone.yourself.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Saves the set that the activity shows, and opens the album.
 */
public class ActionAsyncTask {
	private final MainActivity mActivity;

	public ActionAsyncTask(MainActivity activity) {
		mActivity = activity;
	}

	/* the app's album, under the public Pictures directory */
	private static File getAlbum() {
		return new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), "Clones");
	}

	/**
	 * Joins the strips that the set shows, side by side and in order, into one picture, and writes
	 * it as a JPEG named by the time into the album, in the background.
	 */
	public void executeSaveImage() {
		final Bitmap[] strips = Arrays.copyOf(new Bitmap[] { mActivity.bitmap1, mActivity.bitmap2,
				mActivity.bitmap3, mActivity.bitmap4 }, mActivity.selectMode);
		new AsyncTask<Void, Void, File>() {
			@Override
			protected File doInBackground(Void... params) {
				int width = 0, height = 0;
				for (Bitmap strip : strips) {
					width += strip.getWidth();
					height = Math.max(height, strip.getHeight());
				}
				int[] pixels = new int[width * height];
				int left = 0;
				for (Bitmap strip : strips) {
					strip.getPixels(pixels, left, width, 0, 0, strip.getWidth(), strip.getHeight());
					left += strip.getWidth();
				}
				Bitmap picture = Bitmap.createBitmap(pixels, width, height,
						Bitmap.Config.ARGB_8888);
				File album = getAlbum();
				album.mkdirs();
				File file = new File(album, System.currentTimeMillis() + ".jpg");
				try (FileOutputStream out = new FileOutputStream(file)) {
					picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
				} catch (IOException e) {
					return null;
				}
				return file;
			}

			@Override
			protected void onPostExecute(File file) {
				if (file == null) {
					return;
				}
				MediaScannerConnection.scanFile(mActivity, new String[] { file.getPath() },
						new String[] { "image/jpeg" }, null);
				Toast.makeText(mActivity, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
			}
		}.execute();
	}

	/**
	 * Opens the newest picture of the album; the names are times, so the greatest is the newest.
	 */
	public void openMyFolderClone() {
		File[] files = getAlbum().listFiles();
		File newest = null;
		if (files != null) {
			for (File file : files) {
				if (newest == null || file.getName().compareTo(newest.getName()) > 0) {
					newest = file;
				}
			}
		}
		if (newest == null) {
			Toast.makeText(mActivity, R.string.toast_gallery_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(newest), "image/*");
		mActivity.startActivity(intent);
	}
}
