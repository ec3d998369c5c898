/*
 * Places the image at the stored path into the currently selected collage slot on a background
 * thread, then, on the UI thread, closes the owner's flip dialog, shows a short toast and redraws
 * the collage view. It reads owner.selectedCollageImage and owner.flipDialog, so both must be set
 * before execute; the dialog is the one SaveFlippedBitmapTask shows.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage12 owner;
    private final String path;

    FlipPhotoTask(Photokinldecollage12 activity, String path) {
        this.path = path;
        this.owner = activity;
    }

    @Override
    protected void onPreExecute() {
        // do nothing
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipPhoto(params);
    }

    protected Bitmap flipPhoto(String... params) {
        // Uses the path from the constructor; the execute arguments are ignored.
        owner.addImageToRegion(path, owner.selectedCollageImage.getClipPath(), owner.selectedCollageImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        showFlipResult(result);
    }

    protected void showFlipResult(Bitmap result) {
        owner.flipDialog.dismiss();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(owner, "Flip Photo Successfully !!", 0).show();
        owner.collageView.invalidate();
    }
}
