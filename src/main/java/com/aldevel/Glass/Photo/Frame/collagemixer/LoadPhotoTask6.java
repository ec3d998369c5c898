/*
 * Loads the file at photoPath into the selected photo's clip region off the UI thread while a
 * dialog is shown, then closes the dialog and redraws photoCanvas. The execute arguments are
 * ignored; the path comes from the constructor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Same steps as ReloadPhotoTask3, but the dialog shows "Loading Photo...".
 */
class LoadPhotoTask6 extends AsyncTask<String, String, Bitmap> {
	LoadingDialog loadingDialog;
	final Photokinldecollage32 activity;
	
	LoadPhotoTask6(Photokinldecollage32 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}
	
	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.setMessage("Loading Photo...");
		this.loadingDialog.show();
	}
	
	protected Bitmap doInBackground(String[] params) {
		// selectedPhoto is read on the background thread, so it must stay set until this call
		// finishes.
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
