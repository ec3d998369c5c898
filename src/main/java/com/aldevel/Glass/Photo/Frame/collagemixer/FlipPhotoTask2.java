/*
 * Runs the activity's replacePhotoInFrame off the UI thread, then closes flipDialog, shows a
 * success toast and redraws collageView. flipDialog is never shown here, so the activity must
 * create it before the task finishes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask {
    final Photokinldecollage19 activity;
    private final String path;

    protected Object doInBackground(Object[] params) {
        return flipPhoto((String[]) params);
    }

    protected void onPostExecute(Object result) {
        finishFlip((Bitmap) result);
    }

    FlipPhotoTask2(Photokinldecollage19 owner, String path) {
        this.activity = owner;
        this.path = path;
    }

    public void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // Arguments passed to execute() are ignored; path comes from the constructor, and
        // selectedPhoto must already be set.
        this.activity.replacePhotoInFrame(this.path, this.activity.selectedPhoto.getClipPath(), this.activity.selectedPhoto);
        return null;
    }

    protected void finishFlip(Bitmap result) {
        this.activity.flipDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }
}
