/*
 * Last step of the flip chain. In the background it loads the flipped file at photoPath into the
 * selected photo's clip region through loadPhotoIntoRegion. On the UI thread it then closes
 * flipDialog, shows a toast and redraws photoCanvas. selectedPhoto must still be set when the
 * background step runs.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask8 extends AsyncTask<String, String, Bitmap> {
	final Photokinldecollage32 activity;
	
	FlipPhotoTask8(Photokinldecollage32 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}
	
	protected void onPreExecute() {
	}
	
	protected Bitmap doInBackground(String[] params) {
		this.activity.loadPhotoIntoRegion(this.photoPath,
				this.activity.selectedPhoto.getClipPath(), this.activity.selectedPhoto);
		return null;
	}
	
	protected void onPostExecute(Bitmap result) {
		// Dismisses the dialog that SaveFlippedPhotoTask stored in flipDialog, so this task must
		// only run after that one.
		this.activity.flipDialog.dismiss();
		// Duration 0 is Toast.LENGTH_SHORT.
		Toast.makeText(this.activity, "Flip Photo Successfully !!", 0).show();
		this.activity.photoCanvas.invalidate();
	}
	
	private final String photoPath;
}
