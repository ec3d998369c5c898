/*
 * Background task that swaps the currently selected collage element's photo for the image at a
 * given path. It shows a "Loading Photo..." dialog while the work runs, then closes it and redraws
 * the collage.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoTask5 extends AsyncTask {
    final Photokinldecollage6 activity;
    private final String path;
    LoadingDialog progressDialog;

    LoadPhotoTask5( Photokinldecollage6 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // The constructor's path is used and the execute arguments are ignored. The element keeps
        // its existing clip path, so the new image fills the same shape.
        this.activity.replacePhotoFromPath(this.path, this.activity.selectedElement.getClipPath(), this.activity.selectedElement);
        return null;
    }

    protected void finishLoading(Bitmap bitmap) {
        this.progressDialog.dismiss();
        // Redrawing is needed because the element changed off the UI thread and the view does not
        // repaint on its own.
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadPhoto((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        finishLoading((Bitmap) obj);
    }
}
