/*
 * Loads a photo into the collage on a background thread from the path given to execute. A Loading
 * Photo dialog shows meanwhile, and the collage is redrawn once loading is done.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPathTask extends AsyncTask {
    final Photokinldecollage24 owner;
    LoadingDialog progressDialog;

    LoadPathTask(final Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadPath(String... strArr) {
        // Only the first execute argument is read, so execute must be given at least one path.
        this.owner.loadPhotoFromPath(strArr[0]);
        return null;
    }

    protected void onDone(Bitmap bitmap) {
        // The dialog created in onPreExecute is closed here before the redraw.
        this.progressDialog.dismiss();
        this.owner.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadPath((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onDone((Bitmap) obj);
    }
}
