/*
 * Crops the finished collage to the bounds of its non-transparent pixels on a background thread
 * and saves it as a PNG. Then, on the main thread, it records the saved path in preferences and
 * opens the next screen. The constructor puts the bitmap into the owner's static outputBitmap; the
 * background step reads that field and replaces it with the cropped copy. doInBackground and
 * onPostExecute only forward to cropInBackground and onCropDone, and the saved flag carries the
 * write result from one to the other.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import java.util.Calendar;

public class CropAndSaveTask extends AsyncTask {
    private Context context;
    private int height;
    private boolean saved;
    final Photokinldecollage24 owner;
    private int width;

    public CropAndSaveTask(final Photokinldecollage24 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        // The size is taken from the uncropped bitmap, and these values are what the save call
        // receives, even after cropping.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // outputBitmap is static, so only one such task may run at a time; a second one would
        // replace the bitmap the first one reads.
        Photokinldecollage24.outputBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Always returns null; the outcome is reported through saved.
     */
    protected Void cropInBackground(Void... voidArr) {
        // A zero-size bitmap skips the crop, the new caption and the write, so lastCaption keeps its
        // old value and the save is reported as failed.
        if (!(this.width == 0 || this.height == 0)) {
            Photokinldecollage24.outputBitmap = cropBitmap(Photokinldecollage24.outputBitmap);
            // The caption has the form <app_name>_<millis>, and the saved path below appends .png
            // to it.
            PhotoApplication2.lastCaption = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // The cropped collage is written as <caption>.png under dcim/<album>/.
            this.saved = PhotoApplication2.saveBitmapAsPng(this.owner.getApplicationContext(), Photokinldecollage24.outputBitmap, this.width, this.height, PhotoApplication2.lastCaption);
        }
        return null;
    }

    /**
     * Runs on the main thread after the background step finishes.
     */
    protected void onCropDone(Void voidR) {
        // The owner holds the progress dialog, and it is dismissed only if it exists.
        if (this.owner.saveProgress != null) {
            this.owner.saveProgress.dismiss();
        }
        Intent intent;
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", 0).show();
            PhotoApplication2.selectedEffect = 0;
            this.owner.prefsEditor.putInt("sharecollage", 2);
            // This path must match where the image was written: <external
            // storage>/dcim/<album>/<caption>.png.
            this.owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/" + PhotoApplication2.lastCaption + ".png".toString());
            this.owner.prefsEditor.commit();
            intent = new Intent(this.context, Kindlenewclass12.class);
            this.context.startActivity(intent);
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", 0).show();
        }
        super.onPostExecute(voidR);
    }

	// Trims the transparent border around the drawn content.
	private Bitmap cropBitmap(Bitmap input) {
		// The bounds start inverted, with left and top at the bitmap size and right and bottom at
		// 0, so the first visible pixel sets all four.
		int left, top, right, bottom;
		left = input.getWidth();
		top = input.getHeight();
		right = 0;
		bottom = 0;

		for (int i = 0; i < input.getWidth(); i++) {
			for (int j = 0; j < input.getHeight(); j++) {
				// Reads every pixel one getPixel call at a time, column by column; a 1000x1000
				// bitmap takes a million calls.
				int pixel = input.getPixel(i, j);
				// Color.TRANSPARENT is 0, so only all-zero pixels count as empty; a pixel with
				// zero alpha but nonzero RGB still counts as content.
				if (pixel != Color.TRANSPARENT) {
					if (top > j)
						top = j;
					if (bottom < j)
						bottom = j;
					if (left > i)
						left = i;
					if (right < i)
						right = i;
				}
			}
		}

		// These are differences of inclusive indices, hence the +1 below. Content in columns 10 to
		// 19 gives right - left = 9 and a crop 10 pixels wide.
		int width = (right - left);
		int height = (bottom - top);
		// A fully transparent bitmap leaves right below left, and content only one pixel wide or
		// tall gives 0; in both cases the input is returned uncropped.
		if (width > 0 && height > 0) {
			Bitmap dest = Bitmap.createBitmap(input, left, top, width + 1, height + 1);
			return dest;
		} else {
			return input;
		}
	}

    @Override
    protected Object doInBackground(Object... objArr) {
        return cropInBackground((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onCropDone((Void) obj);
    }
}
