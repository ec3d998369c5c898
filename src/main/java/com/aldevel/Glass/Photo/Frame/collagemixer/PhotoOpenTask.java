/*
 * Adds the photo at a given path to the activity through addPathPhoto in the background, behind a
 * Loading Photo... dialog, then redraws collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class PhotoOpenTask extends AsyncTask {
	
	final Photokinldecollage49 activity;
	LoadingDialog progressDialog;

	@Override
	protected Object doInBackground(Object[] params) {
		return openPhoto((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Bitmap) result);
	}

	PhotoOpenTask(Photokinldecollage49 activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading Photo...");
		progressDialog.show();
	}

	protected Bitmap openPhoto(String... params) {
		// Reads only the first execute argument, so execute needs at least one path or this line
		// throws ArrayIndexOutOfBoundsException.
		activity.addPathPhoto(params[0]);
		return null;
	}

	protected void showResult(Bitmap result) {
		progressDialog.dismiss(); // done render
		activity.collageView.invalidate();
	}

}
