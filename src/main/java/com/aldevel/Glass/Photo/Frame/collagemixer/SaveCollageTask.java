/*
 * Saves a collage bitmap as a PNG off the UI thread. onPreExecute shows a loading dialog, the
 * background step crops the transparent border and writes the file under a timestamped caption,
 * and onPostExecute dismisses the dialog. On success it stores the share flag and file path in the
 * activity's preferences, opens Kindlenewclass12 and shows an interstitial; on failure it shows a
 * toast. The caption passes between the phases through the static PhotoApplication2.lastCaption.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;

import java.util.Calendar;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {

	/**
	 * Set only in the background step. It stays false when the bitmap has zero width or height, so
	 * that case is reported as a failure.
	 */
	private boolean saved;

	private Context context;

	private Bitmap bitmap;

	final Photokinldecollage12 activity;

	private int width;

	private int height;

	public SaveCollageTask(Photokinldecollage12 activity, Context context,
			Bitmap bitmap) {

		this.activity = activity;
		this.context = context;
		// The size is taken from the uncropped bitmap, and these values, not the cropped size, are
		// what saveBitmapAsPng receives.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		
		// onPreExecute runs on the UI thread before doInBackground, so the dialog is showing
		// before any pixels are scanned.
		activity.saveDialog = new LoadingDialog(activity);
		activity.saveDialog.setMessage("Save Photo...");
		activity.saveDialog.show();
		
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {

		return saveCollage(params);
	}

	protected Void saveCollage(Void... voids) {
		// A zero-sized bitmap skips cropping and saving entirely.
		if (width != 0 && height != 0) {
			bitmap = cropTransparent(bitmap);
			// The caption is the app name, an underscore and the current time in milliseconds; it
			// names the file and is reused later to rebuild its path.
			PhotoApplication2.lastCaption = context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();

			saved = PhotoApplication2
					.saveBitmapAsPng(activity.getApplicationContext(),
							bitmap, width, height,
							PhotoApplication2.lastCaption);
		}
		return null;
	}

	protected void onPostExecute(Void result) {
		showResult(result);
	}

	protected void showResult(Void result) {
		// The dialog is closed whether or not the save succeeded.
		if (activity.saveDialog != null) {
			activity.saveDialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT)
					.show();
			PhotoApplication2.selectedEffect = 0;
			activity.prefsEditor.putInt("sharecollage", 2);
			// The path is rebuilt from the caption set in saveCollage plus a ".png" suffix. The
			// trailing toString() applies only to that literal.
			activity.prefsEditor.putString(
					"path",
					Environment.getExternalStorageDirectory()
							+ "/dcim/"
							+ PhotoApplication2.albumFolderName
							+ "/"
							+ PhotoApplication2.lastCaption
							+ ".png"
									.toString());
			// commit writes synchronously, so the values are stored before Kindlenewclass12 is
			// launched.
			activity.prefsEditor.commit();
			Intent intent = new Intent(context, Kindlenewclass12.class);
			context.startActivity(intent);
			activity.overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);

			activity.showInterstitialAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	/** Crops the bitmap to the bounds of its non-transparent pixels. */
	private Bitmap cropTransparent(Bitmap sourceBitmap) {

		// The minimums start at the full size and the maximums at 0, so the first non-transparent
		// pixel pulls all four bounds onto itself.
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxY = 0;
		int maxX = 0;
		Bitmap cropped = null;

		for (int i = 0; i < sourceBitmap.getWidth(); i++) {
			for (int j = 0; j < sourceBitmap.getHeight(); j++) {
				// Any pixel whose ARGB value is non-zero counts as content, so a pixel with alpha
				// 0 but non-zero colour bits is kept. The scan calls getPixel once per pixel,
				// width times height calls in all.
				if (sourceBitmap.getPixel(i, j) != 0) {
					if (minY > j) {
						minY = j;
					}
					if (maxY < j) {
						maxY = j;
					}
					if (minX > i) {
						minX = i;

					}
					if (maxX < i) {
						maxX = i;

					}
				}

			}

		}
		// Bounds are inclusive, hence the +1 below. For example, content in x 10..19 and y 5..24
		// gives wi 9 and he 19, so the crop is 10 by 20 starting at (10, 5).
		int wi = maxX - minX;
		int he = maxY - minY;

		// A fully transparent bitmap leaves minX above maxX, so wi is negative. Content only one
		// pixel wide or high makes wi or he 0. In both cases the source is returned uncropped.
		if (wi > 0 && he > 0) {
			cropped = Bitmap.createBitmap(sourceBitmap, minX, minY, wi + 1, he + 1);
			return cropped;
		}
		return sourceBitmap;

	}
}
