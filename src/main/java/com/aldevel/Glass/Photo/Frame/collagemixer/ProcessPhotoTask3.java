/*
 * Background task that replaces the selected collage element's photo with the image at a given
 * path. It shows a loading dialog with no custom message, then closes the dialog and repaints the
 * collage.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class ProcessPhotoTask3 extends AsyncTask {
    final Photokinldecollage6 activity;
    private final String path;
    LoadingDialog progressDialog;

    ProcessPhotoTask3(Photokinldecollage6 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.show();
    }

    protected Bitmap processPhoto(String... params) {
        // The path is taken from the constructor, and the element's clip path is reused.
        // selectedElement must be set before the task runs.
        this.activity.replacePhotoFromPath(this.path, this.activity.selectedElement.getClipPath(), this.activity.selectedElement);
        return null;
    }

    protected void finishProcessing(Bitmap bitmap) {
        this.progressDialog.dismiss();
        // Dismiss comes first so the dialog is gone even if the redraw is slow. invalidate
        // schedules a repaint of the updated collage.
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return processPhoto((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        finishProcessing((Bitmap) obj);
    }
}
