/*
 * Re-adds the selected image from fileName with its current clip path on a background thread, then
 * redraws collageView; the params passed to execute are unused.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Shows no dialog of its own. When it finishes, it closes flipDialog and reports with a
 * toast.
 */
class FlipPhotoTask6 extends AsyncTask {
	
	final Photokinldecollage49 activity;
	private final String fileName;

	@Override
	protected Object doInBackground(Object[] params) {
		return flip((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((Bitmap) result);
	}

	FlipPhotoTask6(Photokinldecollage49 activity, String fileName) {
		this.activity = activity;
		this.fileName = fileName;
	}

	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flip(String... params) {

		activity.addCollagePhoto(fileName, activity.selectedImage.getClipPath(),
				activity.selectedImage);
		// Null result; nothing downstream reads it.
		return null;
	}

	protected void showResult(Bitmap result) {
		// flipDialog belongs to the activity and must be non-null when the task finishes, or this
		// line throws NullPointerException.
		activity.flipDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!",
				Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();
	}

}
