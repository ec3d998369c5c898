/*
 * Saves a finished collage bitmap as a PNG off the UI thread and then opens the share screen.
 * onPreExecute shows a save dialog, which is stored on the activity. doInBackground trims
 * transparent borders, builds a caption from the app name and the current time, and writes the
 * file through PhotoApplication2.saveBitmapAsPng. On success, onPostExecute stores the file path
 * in preferences, starts Kindlenewclass12 and shows an interstitial. The caption lives in the
 * static PhotoApplication2.lastCaption, which both the save and the stored path read.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import java.util.Calendar;

public class SaveCollageTask5 extends
		AsyncTask<Void, Void, Void> {
	private Context context;
	private int sourceWidth;
	private int sourceHeight;
	private Bitmap bitmap;
	private boolean saved;
	
	public SaveCollageTask5(Photokinldecollage32 activity, Context context,
			Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// Width and height are taken from the untrimmed bitmap and are still what gets passed to
		// saveBitmapAsPng after trimming.
		this.sourceWidth = bitmap.getWidth();
		this.sourceHeight = bitmap.getHeight();
		this.bitmap = bitmap;
	}
	
	@Override
	protected void onPreExecute() {
		activity.saveDialog = new LoadingDialog(
				this.activity);
		this.activity.saveDialog.setMessage("Save Photo...");
		this.activity.saveDialog.show();
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		// A bitmap with zero width or height skips the save, so saved stays false and the failure
		// toast shows.
		if (this.sourceWidth != 0 && this.sourceHeight != 0) {
			this.bitmap = trimTransparent(this.bitmap);
			// The caption is the app name, an underscore and the epoch milliseconds; with millis
			// 12345 it ends in "_12345".
			PhotoApplication2.lastCaption = (context
					.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis());
			this.saved = PhotoApplication2.saveBitmapAsPng(
					this.activity.getApplicationContext(), this.bitmap, this.sourceWidth,
					this.sourceHeight, PhotoApplication2.lastCaption);
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(Void param) {
		if (this.activity.saveDialog != null) {
			this.activity.saveDialog.dismiss();
		}
		if (this.saved) {
			// Duration 0 is Toast.LENGTH_SHORT.
			Toast.makeText(context, "Saving photo in your My Works", 0)
					.show();
			PhotoApplication2.selectedEffect = 0;
			
			this.activity.prefsEditor.putInt("sharecollage", 2);
			// The stored path is external storage + "/dcim/" + album folder + "/" + caption +
			// ".png".
			this.activity.prefsEditor.putString(
					"path",
					Environment.getExternalStorageDirectory() + "/dcim/" +
							PhotoApplication2.albumFolderName + "/"
							+ PhotoApplication2.lastCaption + ".png"
							.toString());
			// commit writes synchronously, so the flag and path are stored before the share screen
			// starts.
			this.activity.prefsEditor.commit();
			Intent shareScreenIntent = new Intent(context,
					Kindlenewclass12.class);
			context.startActivity(shareScreenIntent);
			activity.overridePendingTransition(R.anim.activity_in,
					R.anim.activity_out);
			// The interstitial is requested after the share activity has been started.
			this.activity.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", 0).show();
		}
		super.onPostExecute(param);
	}
	
	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap trimTransparent(Bitmap img) {
		int imgHeight = img.getHeight();
		int imgWidth = img.getWidth();
		// Minimum bounds start at the far edge and maximum bounds at 0, so the first opaque pixel
		// sets all four.
		int smallX = imgWidth;
		int largeX = 0;
		int smallY = imgHeight;
		int largeY = 0;
		// Every pixel is read with getPixel, so the cost grows with width times height.
		for (int i = 0; i < img.getWidth(); i++) {
			for (int j = 0; j < img.getHeight(); j++) {
				if (img.getPixel(i, j) != Color.TRANSPARENT) {
					if (smallX > i) {
						smallX = i;
					}
					if (largeX < i) {
						largeX = i;
					}
					if (smallY > j) {
						smallY = j;
					}
					if (largeY < j) {
						largeY = j;
					}
				}
			}
		}
		// These are spans minus one, and createBitmap adds the 1 back; opaque pixels only in
		// columns 3 to 7 give imgWidth 4 and a crop width of 5.
		imgHeight = largeY - smallY;
		imgWidth = largeX - smallX;
		// With no opaque pixel, smallX stays at the width and largeX at 0, so imgWidth is negative
		// and the bitmap is returned unchanged. A single opaque row or column gives 0 and also
		// returns the whole bitmap.
		if (imgWidth <= 0 || imgHeight <= 0)
			return img;
		else
			img = Bitmap.createBitmap(img, smallX, smallY, imgWidth + 1,
					imgHeight + 1);
		return img;
	}
	
	/**
	 * Activity that owns saveDialog and prefsEditor and starts the share screen.
	 */
	final Photokinldecollage32 activity;
}
