package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Has no dialog of its own. It finishes the flip started by SaveFlippedPhotoTask.
 */
class FlipPhotoTask extends AsyncTask<String, String, Bitmap> {
	final Photokinldecollage32 activity;
	
	FlipPhotoTask(Photokinldecollage32 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}
	
	protected void onPreExecute() {
	}
	
	protected Bitmap doInBackground(String[] params) {
		Photokinldecollage32.access$4600(this.activity, this.photoPath,
				this.activity.selectedPhoto.getRegion(), this.activity.selectedPhoto);
		return null;
	}
	
	protected void onPostExecute(Bitmap result) {
		// Dismisses the dialog that SaveFlippedPhotoTask stored in layoutSource, so this task must
		// only run after that one.
		this.activity.layoutSource.dismiss();
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(this.activity, "Flip Photo Successfully !!", 0).show();
		this.activity.photoCanvas.invalidate();
	}
	
	private final String photoPath;
}
