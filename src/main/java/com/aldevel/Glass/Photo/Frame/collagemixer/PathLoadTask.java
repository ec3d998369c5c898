/*
 * Used by Photokinldecollage19 to swap the selected photo for the image at a given path. The
 * dialog field is created and shown in onPreExecute and dismissed in finishLoading, so both steps
 * run on the UI thread around the background call, and the result passed along is always null.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Runs replacePhotoInFrame for the stored path off the UI thread while a loading dialog is shown,
 * then redraws the collage view.
 */
class PathLoadTask extends AsyncTask {
    LoadingDialog dialog;
    final Photokinldecollage19 activity;
    private final String path;

    protected Object doInBackground(Object[] params) {
        return loadPhoto((String[]) params);
    }

    protected void onPostExecute(Object result) {
        finishLoading((Bitmap) result);
    }

    PathLoadTask(Photokinldecollage19 owner, String path) {
        this.activity = owner;
        this.path = path;
    }

    public void onPreExecute() {
        this.dialog = new LoadingDialog(this.activity);
        this.dialog.setMessage("Loading Photo...");
        this.dialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Arguments to execute() are ignored; selectedPhoto must be set before execute(), since it
        // is read here.
        this.activity.replacePhotoInFrame(this.path, this.activity.selectedPhoto.getClipPath(), this.activity.selectedPhoto);
        return null;
    }

    protected void finishLoading(Bitmap result) {
        this.dialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
