/*
 * Runs in three stages on Photokindleportrate1: onPreExecute shows a LoadingDialog on the UI
 * thread, doInBackground calls loadScaledBitmap off it, and onPostExecute hands the activity's
 * scaledBitmap to PhotoApplication2 and finishes with the image path as result.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.LoadingDialog;

/**
 * Loads the scaled image in the background, shares it and returns the image path as the activity result.
 */
class SaveImageTask extends AsyncTask<String, Bitmap, Bitmap> {

    final Photokindleportrate1 activity;

    SaveImageTask(Photokindleportrate1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.cutter = new LoadingDialog(activity);
        activity.cutter.setMessage("Please Wait...");
        activity.cutter.show();
    }

    /**
     * Runs on the background thread; the string arguments are ignored and it always returns null,
     * so the image travels through the activity's fields.
     */
    protected Bitmap saveImage(String... bitmaps) {
        activity.loadScaledBitmap(true, activity.imagePath);
        return null;
    }

    /**
     * The bitmap parameter is ignored; the result comes from activity.scaledBitmap, and the dialog
     * is dismissed only if cutter is non-null.
     */
    protected void deliverResult(Bitmap bitmap) {
        PhotoApplication2.sharedBitmap = activity.scaledBitmap;
        if (activity.cutter != null) {
            activity.cutter.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("path", activity.imagePath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        deliverResult(bitmap);
    }
}
