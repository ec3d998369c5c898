/*
 * Background task that places the image at the constructor's path into the selected photo's clip
 * region through applyStickerToRegion. A progress dialog is shown around the work, and collageView
 * is redrawn afterwards.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoTask3 extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage26 activity;
    LoadingDialog progressDialog;
    private final String path;

    LoadPhotoTask3(Photokinldecollage26 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhotoInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoading(result);
    }

    /**
     * The execute arguments are ignored because the path comes from the constructor. selectedPhoto
     * is read on the worker thread, so it must be set before execute.
     */
    protected Bitmap loadPhotoInBackground(String... params) {
        activity.applyStickerToRegion(path,
                activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    protected void finishLoading(Bitmap result) {
        progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
