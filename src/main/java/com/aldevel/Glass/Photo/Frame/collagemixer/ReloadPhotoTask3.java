package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Shows a loading dialog, runs loadPhotoIntoRegion in the background with photoPath and the selected
 * photo, then closes the dialog and redraws the canvas.
 */
class ReloadPhotoTask3 extends AsyncTask<String, String, Bitmap> {
	LoadingDialog loadingDialog;
	final Photokinldecollage32 activity;
	
	ReloadPhotoTask3(Photokinldecollage32 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}
	
	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.show();
	}
	
	/**
	 * params are ignored, and selectedPhoto must be set before execute.
	 */
	protected Bitmap doInBackground(String[] params) {
		this.activity.loadPhotoIntoRegion(this.photoPath,
				this.activity.selectedPhoto.getClipPath(), this.activity.selectedPhoto);
		return null;
	}
	
	protected void onPostExecute(Bitmap result) {
		loadingDialog.dismiss();
		this.activity.photoCanvas.invalidate();
	}
	
	private final String photoPath;
}
