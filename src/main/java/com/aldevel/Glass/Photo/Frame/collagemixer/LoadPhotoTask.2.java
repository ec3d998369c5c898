package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Same steps as ReloadPhotoTask, but the dialog shows "Loading Photo...".
 */
class LoadPhotoTask extends AsyncTask<String, String, Bitmap> {
	LoadingDialog loadingDialog;
	final Photokinldecollage32 activity;
	
	LoadPhotoTask(Photokinldecollage32 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}
	
	protected void onPreExecute() {
		this.loadingDialog = new LoadingDialog(this.activity);
		this.loadingDialog.setMessage("Loading Photo...");
		this.loadingDialog.show();
	}
	
	/**
	 * params are ignored and the path comes from the constructor. If selectedPhoto is null, this
	 * throws NullPointerException.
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
