/*
 * Adds a photo to the collage of Photokinldecollage19 off the UI thread. A LoadingDialog is shown
 * before the work; afterwards it is dismissed and collageView is redrawn.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class PhotoLoadTask extends AsyncTask {
    LoadingDialog dialog;
    final Photokinldecollage19 activity;

    protected Object doInBackground(Object[] params) {
        return loadPhoto((String[]) params);
    }

    protected void onPostExecute(Object result) {
        finishLoading((Bitmap) result);
    }

    PhotoLoadTask(Photokinldecollage19 owner) {
        this.activity = owner;
    }

    public void onPreExecute() {
        this.dialog = new LoadingDialog(this.activity);
        this.dialog.setMessage("Loading Photo...");
        this.dialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // Unlike PathLoadTask, the path comes from execute(): the task must be started with at
        // least one string, and only the first is used.
        this.activity.addPhotoToFrame(params[0]);
        return null;
    }

    protected void finishLoading(Bitmap result) {
        this.dialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
