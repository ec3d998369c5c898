package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Shows a loading dialog, runs access$4600 in the background with photoPath and the selected
 * photo, then closes the dialog and redraws the canvas.
 */
class ReloadPhotoTask extends AsyncTask<String, String, Bitmap> {
	LoadingDialog loadingDialog;
	final Photokinldecollage32 activity;
	
	ReloadPhotoTask(Photokinldecollage32 activity, String photoPath) {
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
		Photokinldecollage32.access$4600(this.activity, this.photoPath,
				this.activity.selectedPhoto.getRegion(), this.activity.selectedPhoto);
		return null;
	}
	
	protected void onPostExecute(Bitmap result) {
		loadingDialog.dismiss();
		this.activity.photoCanvas.invalidate();
	}
	
	private final String photoPath;
}
