/*
 * First stage of the flip chain. It shows a progress dialog and writes the flipped bitmap to a
 * timestamped PNG in a temp folder under the album folder on external storage. If the write
 * worked, it starts FlipResultTask on the saved path. Results pass through the activity's flipPath
 * and flipSaved fields rather than the task's return value. flipDialog stays open until
 * FlipResultTask finishes or the save fails.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask4 extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage26 activity;
    private final Bitmap bitmap;

    FlipPhotoTask4(Photokinldecollage26 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Stored on the activity rather than in the task so that FlipResultTask can close it
        // later.
        activity.flipDialog = new LoadingDialog(activity);
        activity.flipDialog.setMessage("Fliping Photo...");
        activity.flipDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveTempPng(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        openSavedPhoto(result);
    }

    protected Bitmap saveTempPng(String... params) {

        // The temp folder is under the external storage root in dcim, then the album folder name,
        // then temp; missing parent folders are created on first use.
        File file = new File(
                Environment.getExternalStorageDirectory() + "/dcim/"
                        + PhotoApplication2.albumFolderName + "/temp");
        // The name is temp_ followed by the current time in milliseconds, so flips made in
        // different milliseconds never share a file.
        String txt = new StringBuilder("temp_").append(
                Calendar.getInstance().getTimeInMillis()).toString();
        if (!file.exists()) {
            file.mkdirs();
        }
        File out = new File(file, new StringBuilder(String.valueOf(txt))
                .append(".").append(".png").toString());

        try {
            // Set before writing, so flipPath holds the path even when the write fails;
            // flipSaved records which case happened.
            activity.flipPath = (out.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // close runs in finally, so the stream is released even when compress throws; that
                // exception then reaches the outer catch and sets flipSaved to false.
                fos.close();
            }
            activity.flipSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.flipSaved = false;
        }

        // pendingBitmap is the unflipped source loaded by FlipClickListener. It is recycled here
        // after both success and failure, because this step runs after the try block.
        if (activity.pendingBitmap != null) {
            activity.pendingBitmap.recycle();
            activity.pendingBitmap = null;
        }
        // Always null; the result travels through activity.flipPath instead.
        return null;
    }

    protected void openSavedPhoto(Bitmap result) {
        try {
            // On failure the chain stops here and the dialog closes; on success the dialog stays
            // up for FlipResultTask to close.
            if (!activity.flipSaved) {
                activity.flipDialog.dismiss();
            } else if (activity.flipPath != null) {
                new FlipResultTask(activity, activity.flipPath)
                        .execute(activity.flipPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
