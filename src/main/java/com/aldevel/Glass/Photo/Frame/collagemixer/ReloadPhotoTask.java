/*
 * Shows a loading dialog, places the image at the stored path into the selected collage slot off
 * the UI thread, then closes the dialog and redraws the view.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class ReloadPhotoTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage12 owner;
    private final String path;
    LoadingDialog progressDialog;

    ReloadPhotoTask(Photokinldecollage12 activity, String path) {
        this.path = path;
        this.owner = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(owner);
        // Unlike LoadPhotoTask, no message is set before the dialog is shown.
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return reloadPhoto(params);
    }

    protected Bitmap reloadPhoto(String... params) {
        // Reads owner.selectedCollageImage on the worker thread, so it must be set before execute;
        // the execute arguments are ignored.
        owner.addImageToRegion(path, owner.selectedCollageImage.getClipPath(), owner.selectedCollageImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishReload(result);
    }

    protected void finishReload(Bitmap result) {
        progressDialog.dismiss();
        owner.collageView.invalidate();
    }
}
