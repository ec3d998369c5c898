/*
 * Background task that shows a "Loading Photo..." dialog, adds the photo at the first execute
 * argument to the collage on a worker thread, and then closes the dialog and redraws the collage
 * view.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPathTask2 extends AsyncTask {
    final Photokinldecollage6 activity;
    LoadingDialog progressDialog;

    LoadPathTask2( Photokinldecollage6 activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        // The dialog is created here on the UI thread. finishLoadingPath depends on this step
        // having run first.
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadPath(String... params) {
        // Unlike the replace tasks, the path comes from the execute arguments, so execute must get
        // at least one string.
        this.activity.addPhotoFromPath(params[0]);
        return null;
    }

    protected void finishLoadingPath(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadPath((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        finishLoadingPath((Bitmap) obj);
    }
}
