/*
 * Saves a bitmap as a PNG in the background after trimming its transparent border, behind a dialog
 * stored on the activity. On success it writes the saved path to the activity's preferences, opens
 * Kindlenewclass12 and calls showAd; on failure it only shows a toast. The saved flag is the only
 * thing passed from the background step to the UI step.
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

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {
	private Bitmap bitmap;
	/**
	 * Captured from the bitmap in the constructor, before any crop; doSave passes these same
	 * values to saveBitmapAsPng.
	 */
	private int width, height;

	private Context context;
	private boolean saved;
	
	final Photokinldecollage49 activity;

	@Override
	protected Void doInBackground(Void[] params) {
		return doSave(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	public SavePhotoTask2(Photokinldecollage49 activity, Context paramContext, Bitmap paramBitmap) {
		this.activity = activity;
		this.context = paramContext;
		this.width = paramBitmap.getWidth();
		this.height = paramBitmap.getHeight();
		this.bitmap = paramBitmap;
	}

	@Override
	protected void onPreExecute() {
		activity.saveDialog = new LoadingDialog(activity);
		activity.saveDialog.setMessage("Save Photo...");
		activity.saveDialog.show();
		super.onPreExecute();
	}

	protected Void doSave(Void... params) {

		// An empty bitmap skips saving and leaves saved false, so onSaveFinished reports Saving
		// Failed.
		if (width == 0 || height == 0) {
			return null;
		}
		bitmap = cropTransparent(bitmap);
		// The caption is the app name, an underscore and the current epoch milliseconds; the same
		// caption also forms the path stored in preferences.
		PhotoApplication2.lastCaption = context.getString(R.string.app_name) + "_"
				+ Calendar.getInstance().getTimeInMillis();
		saved = PhotoApplication2.saveBitmapAsPng(activity.getApplicationContext(), bitmap, width, height,
				PhotoApplication2.lastCaption);
		return null;
	}

	protected void onSaveFinished(Void result) {
		if (activity.saveDialog != null) {
			activity.saveDialog.dismiss();
		}
		
		if (saved) {
			Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();

			PhotoApplication2.selectedEffect = 0;
			
			activity.prefsEditor.putInt("sharecollage", 2);
			activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/" + PhotoApplication2.lastCaption + ".png".toString());
			activity.prefsEditor.commit();
			Intent gotopreview1 = new Intent(context, Kindlenewclass12.class);

			context.startActivity(gotopreview1);
			activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
			activity.showAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

		}
		super.onPostExecute(result);
	}

	/**
	 * Scans every pixel for a non-zero value and keeps the smallest box that contains all of them.
	 * For example, non-zero pixels spanning x 10 to 20 and y 5 to 15 give left 10 and right 20,
	 * and a crop of 11 by 11. If no pixel is set, or all set pixels lie in one row or one column,
	 * the width or height is not positive and the source is returned unchanged.
	 */
	private Bitmap cropTransparent(Bitmap source) {
		int left = source.getWidth();
		int top = source.getHeight();
		int right = 0;
		int bottom = 0;
		for (int x = 0; x < source.getWidth(); x++) {
			for (int y = 0; y < source.getHeight(); y++) {
				if (source.getPixel(x, y) != 0) {
					top = top > y ? y : top;
					bottom = bottom < y ? y : bottom;
					left = left > x ? x : left;
					right = right < x ? x : right;
				}
			}
		}
		int width = right - left;
		int height = bottom - top;
		if (width <= 0 || height <= 0) {
			return source;
		}
		return Bitmap.createBitmap(source, left, top, width + 1, height + 1);
	}

}
