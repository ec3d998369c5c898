/*
 * Second stage of the flip chain. On a background thread it hands the saved flipped file to
 * applyStickerToRegion for the selected photo's clip path. Then, on the UI thread, it closes the
 * dialog FlipPhotoTask4 opened, shows a toast and redraws collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage26 activity;
    private final String path;

    FlipResultTask(Photokinldecollage26 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipInBackground(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showFlipResult(result);
    }

    /**
     * selectedPhoto must be non-null when this runs. The result lives on the activity, so null is
     * returned.
     */
    protected Bitmap flipInBackground(String... params) {
        activity.applyStickerToRegion(path,
                activity.selectedPhoto.getClipPath(), activity.selectedPhoto);
        return null;
    }

    protected void showFlipResult(Bitmap result) {
        // flipDialog was created in FlipPhotoTask4.onPreExecute; this is where it is closed.
        activity.flipDialog.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully !!",
                Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }
}
