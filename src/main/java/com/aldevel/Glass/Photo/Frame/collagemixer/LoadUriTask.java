/*
 * Shows a loading dialog, adds the image named by the first execute argument to the collage
 * through the activity's addClippedImage off the UI thread, then closes the dialog and redraws the
 * view. Unlike the path-based tasks, it does not read the selected slot.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadUriTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage12 owner;
    LoadingDialog progressDialog;

    LoadUriTask(Photokinldecollage12 activity) {
        this.owner = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(owner);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... Uri) {
        return loadUri(Uri);
    }

    protected Bitmap loadUri(String... Uri) {
        // execute needs at least one argument, since only the first is read.
        owner.addClippedImage(Uri[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        finishLoadUri(result);
    }

    protected void finishLoadUri(Bitmap result) {
        progressDialog.dismiss();
        // Redraws so the newly added image appears once the background work has finished.
        owner.collageView.invalidate();
    }
}
