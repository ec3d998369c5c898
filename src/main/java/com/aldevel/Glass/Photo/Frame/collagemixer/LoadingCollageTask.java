/*
 * Shows a LoadingDialog reading Loading Photo..., calls addCollagePhoto for fileName and the
 * selected image's clip path in the background, then dismisses the dialog and redraws collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadingCollageTask extends AsyncTask {
	
	final Photokinldecollage49 activity;
	LoadingDialog progressDialog;
	private final String fileName;

	@Override
	protected Object doInBackground(Object[] params) {
		return render((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Bitmap) result);
	}

	LoadingCollageTask(Photokinldecollage49 activity, String fileName) {
		this.activity = activity;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is created here on the UI thread and read in showResult, which AsyncTask runs
		// only after this method.
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Loading Photo...");
		progressDialog.show();
	}

	protected Bitmap render(String... params) {
		activity.addCollagePhoto(fileName, activity.selectedImage.getClipPath(),
				activity.selectedImage);
		return null;
	}

	protected void showResult(Bitmap result) {
		progressDialog.dismiss(); // done render
		activity.collageView.invalidate();
	}

	
}
