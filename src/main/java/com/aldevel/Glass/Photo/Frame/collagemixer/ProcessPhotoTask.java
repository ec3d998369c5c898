/*
 * The AsyncTask methods doInBackground and onPostExecute only cast their arguments and forward to
 * processPhoto and finishProcessing. processPhoto always returns null, so the redraw depends on
 * the activity's shared state, not on a returned bitmap.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Runs replacePhotoInFrame for selectedPhoto on a worker thread behind a loading dialog, then redraws
 * the collage.
 */
class ProcessPhotoTask extends AsyncTask {
    /**
     * Created in onPreExecute and dismissed in finishProcessing, both on the UI thread.
     */
    com.aldevel.Glass.Photo.Frame.LoadingDialog progress;
    final Photokinldecollage19 activity;
    private final String path;

    ProcessPhotoTask(Photokinldecollage19 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap processPhoto(String... params) {
        // Uses the path given to the constructor and ignores params. selectedPhoto is read when
        // the task runs, not when it is created.
        activity.replacePhotoInFrame(this.path, activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new com.aldevel.Glass.Photo.Frame.LoadingDialog(activity);
        this.progress.show();
    }

    protected void finishProcessing(Bitmap bitmap) {
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return processPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        finishProcessing((Bitmap) o);
    }
}
