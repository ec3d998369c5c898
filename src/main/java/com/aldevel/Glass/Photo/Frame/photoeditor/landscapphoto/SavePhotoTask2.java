/*
 * Saves a bitmap as a PNG off the UI thread for Phtokindlelandscapectiro. onPreExecute shows a
 * LoadingDialog. The background step crops away transparent borders and calls
 * PhotoApplication2.saveBitmapAsPng under a timestamped caption. onPostExecute dismisses the
 * dialog, then either stores the output path in the activity's preferences and starts
 * Kindlenewclass12, or shows a failure toast.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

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

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {

	private Context context;
	private boolean saved;
	private Bitmap bitmap;
	private int width, height;
	final Phtokindlelandscapectiro activity;

	public SavePhotoTask2(final Phtokindlelandscapectiro activity,
			Context context, Bitmap bitmap) {
		super();

		this.activity = activity;
		this.context = context;
		// Width and height come from the bitmap before cropping and are passed unchanged to
		// saveBitmapAsPng.
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	@Override
	protected void onPreExecute() {

		activity.photoHelper = new LoadingDialog(activity);
		activity.photoHelper.setMessage("Save Photo...");
		activity.photoHelper.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}

	protected Void saveImage(Void... params) {
		// A zero-width or zero-height bitmap is skipped, which leaves saved false, so the failure
		// toast appears.
		if (width != 0 && height != 0) {
			bitmap = cropTransparent(bitmap);
			// The caption is kept in the static lastCaption because onSaveComplete rebuilds the
			// saved file's path from it.
			PhotoApplication2.lastCaption = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = PhotoApplication2.saveBitmapAsPng(activity.getApplicationContext(), bitmap,
					width, height, PhotoApplication2.lastCaption);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		onSaveComplete(unused);
	}

	protected void onSaveComplete(Void unused) {
		if (activity.photoHelper != null)
			activity.photoHelper.dismiss();

		// The path string is built here from the external storage directory, albumFolderName and
		// the same caption, then committed together with sharecollage = 2.
		if (saved) {
			Toast.makeText(context, "Saving photo in your My Works",
					Toast.LENGTH_SHORT).show();

			PhotoApplication2.selectedEffect = 0;
			activity.prefsEditor.putInt("sharecollage", 2);
			activity.prefsEditor.putString("path", Environment
					.getExternalStorageDirectory()
					+ "/dcim/"
					+ PhotoApplication2.albumFolderName
					+ "/" + PhotoApplication2.lastCaption + ".png".toString());
			activity.prefsEditor.commit();
			Intent mIntent = new Intent(context, Kindlenewclass12.class);

			context.startActivity(mIntent);
			activity.overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);
			activity.showInterstitialAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(unused);
	}

	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropTransparent(Bitmap sourceBitmap) {
		// The bounds start inverted so that the first non-zero pixel sets all four.
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = 0;
		int maxY = 0;
		for (int x = 0; x < sourceBitmap.getWidth(); x++) {
			for (int y = 0; y < sourceBitmap.getHeight(); y++) {
				// Any pixel whose ARGB int is not 0 counts as content, including a fully
				// transparent pixel with non-zero colour bits.
				if (sourceBitmap.getPixel(x, y) != 0) {
					if (minY > y)
						minY = y;
					if (maxY < y)
						maxY = y;
					if (minX > x)
						minX = x;
					if (maxX < x)
						maxX = x;
				}
			}
		}

		int width = maxX - minX;
		int height = maxY - minY;

		// The bounds are inclusive, hence the +1: content in columns 10..29 gives width 19 and a
		// 20px crop. Content one pixel thick, or none at all, returns the source uncropped.
		if (width > 0 && height > 0)
			return Bitmap.createBitmap(sourceBitmap, minX, minY, width + 1, height + 1);

		return sourceBitmap;
	}

}
