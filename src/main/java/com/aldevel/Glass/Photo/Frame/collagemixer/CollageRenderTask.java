/*
 * Runs addCollagePhoto for the activity's selected image off the UI thread while a LoadingDialog
 * is shown, then dismisses the dialog and redraws collageView. The params passed to execute are
 * ignored; the work uses fileName from the constructor and the clip path of selectedImage.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class CollageRenderTask extends AsyncTask {
	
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

	CollageRenderTask(Photokinldecollage49 activity, String fileName) {
		this.activity = activity;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.show();
	}

	protected Bitmap render(String... params) {
		activity.addCollagePhoto(fileName, activity.selectedImage.getClipPath(),
				activity.selectedImage);
		// Always null; showResult never reads its argument.
		return null;
	}

	protected void showResult(Bitmap result) {
		progressDialog.dismiss(); // done render
		activity.collageView.invalidate();
	}

	
}
