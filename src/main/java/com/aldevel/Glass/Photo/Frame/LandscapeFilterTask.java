/*
 * AsyncTask that applies one Effect to the Filterlandscap owner's image off the main thread.
 * onPreExecute shows a LoadingDialog. doInBackground passes the first execute argument and "0" to
 * owner.filterEngine.applyEffect. onPostExecute puts a non-null Bitmap into owner.filterListView
 * and dismisses the dialog.
 */
package com.aldevel.Glass.Photo.Frame;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.effect.Effect;

class LandscapeFilterTask extends AsyncTask {



	final Filterlandscap owner;

	private  LoadingDialog loadingDialog;

	LandscapeFilterTask(Filterlandscap _photoEditor)
	{
		owner=_photoEditor;
	}


	@Override
	protected void onPreExecute()
	{
		loadingDialog = new LoadingDialog(owner);
		loadingDialog.setMessage("Loading Photo Effect...");
		loadingDialog.show();
	}

	@Override
	protected Object doInBackground(Object... arg0) {

		// Only arg0[0] is used, and it must be an Effect. Executing with no argument throws
		// ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
		return applyFilter((Effect)arg0[0]);
	}

	@Override
	protected void onPostExecute(Object result) {
		applyResult((Bitmap) result);
	}

	protected Bitmap applyFilter(Effect...effects) {
		return owner.filterEngine.applyEffect(effects[0], "0");
	}

	protected void applyResult(Bitmap result) {
		// A null result leaves the current bitmap in place, and the dialog still closes.
		if(result!=null)
			owner.filterListView.setBitmap(result);

		if(loadingDialog!=null)
			loadingDialog.dismiss();
	}

}
