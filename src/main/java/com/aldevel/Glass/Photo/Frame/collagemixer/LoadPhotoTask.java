/*
 * Shows a loading dialog, places the photo at the stored path into the selected collage slot off
 * the UI thread, then closes the dialog and redraws the collage view. The Bitmap result type is
 * not used for data: every run passes null through to onPostExecute.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage12 owner;
    private final String path;
    LoadingDialog progressDialog;

    LoadPhotoTask(Photokinldecollage12 activity, String path) {
        this.path = path;
        this.owner = activity;
    }

    @Override
    protected void onPreExecute() {
        // Created here rather than in the constructor, because onPreExecute runs on the UI thread
        // before doInBackground.
        progressDialog = new LoadingDialog(owner);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected Bitmap loadPhoto(String... params) {
        // Reads owner.selectedCollageImage on the worker thread, so it must be set before execute;
        // the execute arguments are ignored.
        owner.addImageToRegion(path, owner.selectedCollageImage.getClipPath(), owner.selectedCollageImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }

    protected void finishLoad(Bitmap result) {
        // AsyncTask always runs onPreExecute first, so progressDialog is already set when this
        // runs.
        progressDialog.dismiss();
        owner.collageView.invalidate();
    }
}
