/*
 * Background task that loads the image file at the given path into the activity's selected collage
 * element, keeping that element's clip path. Afterwards it closes the activity's flip dialog,
 * shows a confirmation toast and redraws the collage.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask7 extends AsyncTask {
    final Photokinldecollage6 activity;
    private final String path;

    FlipPhotoTask7( Photokinldecollage6 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        // Runs on the worker thread and uses the path from the constructor, so the execute
        // arguments are ignored. activity.selectedElement must still be non-null at this point.
        this.activity.replacePhotoFromPath(this.path, this.activity.selectedElement.getClipPath(), this.activity.selectedElement);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        // Dismisses the dialog that SavePhotoTask3 created and stored in activity.flipDialog.
        this.activity.flipDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        // Forces the collage view to redraw so the replaced photo is shown.
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return flipPhoto((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onFlipFinished((Bitmap) obj);
    }
}
