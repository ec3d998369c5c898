/*
 * Background task that adds one photo, given by file path, to the collage frame. It shows a
 * progress dialog, runs addPhotoToFrame off the UI thread with the first execute argument, then
 * closes the dialog and redraws collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoFromPathTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage26 activity;
    LoadingDialog progressDialog;

    LoadPhotoFromPathTask(Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhotoFromPath(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoading(result);
    }

    /**
     * Only pathData[0] is read, so execute needs at least one argument. The work's result lives on
     * the activity, so null is returned.
     */
    protected Bitmap loadPhotoFromPath(String... pathData) {
        activity.addPhotoToFrame(pathData[0]);
        return null;
    }

    protected void finishLoading(Bitmap result) {
        progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
