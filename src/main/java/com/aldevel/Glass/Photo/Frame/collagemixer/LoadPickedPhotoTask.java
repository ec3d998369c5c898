/*
 * Loads a picked photo off the UI thread while a dialog is shown, then closes the dialog and
 * redraws photoCanvas. The path is the first execute argument and goes to loadPhotoIntoCell rather
 * than into a clip region.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPickedPhotoTask extends AsyncTask<String, String, Bitmap> {
	LoadingDialog loadingDialog;
	final Photokinldecollage32 activity;
	
	LoadPickedPhotoTask(Photokinldecollage32 activity) {
		this.activity = activity;
	}
	
	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.setMessage("Loading Photo...");
		this.loadingDialog.show();
	}
	
	protected Bitmap doInBackground(String[] params) {
		// execute must be given at least one path, or params[0] throws.
		this.activity.loadPhotoIntoCell(params[0]);
		return null;
	}
	
	protected void onPostExecute(Bitmap result) {
		this.loadingDialog.dismiss();
		this.activity.photoCanvas.invalidate();
	}
}
