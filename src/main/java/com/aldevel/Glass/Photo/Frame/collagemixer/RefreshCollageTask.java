/*
 * Background task that applies the constructor's path to the selected photo's clip region through
 * applyStickerToRegion. It works like LoadPhotoTask3, but its dialog has no message set.
 * Afterwards it closes the dialog and redraws collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class RefreshCollageTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage26 activity;
    LoadingDialog progressDialog;
    private final String path;

    RefreshCollageTask(Photokinldecollage26 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadCollageInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoading(result);
    }

    /**
     * The execute arguments are unused. selectedPhoto is read on the worker thread and must be
     * non-null.
     */
    protected Bitmap loadCollageInBackground(String... params) {
        activity.applyStickerToRegion(path,
                activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    protected void finishLoading(Bitmap result) {
        progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
