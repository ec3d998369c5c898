package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * First step of a flip: writes the flipped bitmap to a temp PNG, then starts FlipResultTask on
 * that file.
 */
class FlipPhotoTask4 extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage26 activity;
    private final Bitmap bitmap;

    FlipPhotoTask4(Photokinldecollage26 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Stored on the activity because FlipResultTask dismisses it, not this task.
        activity.frameProvider = new LoadingDialog(activity);
        activity.frameProvider.setMessage("Fliping Photo...");
        activity.frameProvider.show();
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

        File file = new File(
                Environment.getExternalStorageDirectory() + "/dcim/"
                        + PhotoApplication2.albumFolderName + "/temp");
        // The name is "temp_" plus the current time in millis, for example temp_1700000000000.
        String txt = new StringBuilder("temp_").append(
                Calendar.getInstance().getTimeInMillis()).toString();
        if (!file.exists()) {
            file.mkdirs();
        }
        File out = new File(file, new StringBuilder(String.valueOf(txt))
                .append(".").append(".png").toString());

        try {
            // Set before writing, so pendingText holds the path even when the write fails;
            // bitmapChanged records which case happened.
            activity.pendingText = (out.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            activity.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.bitmapChanged = false;
        }

        // Frees the bitmap loaded by FlipClickListener once the save has been attempted.
        if (activity.pendingBitmap != null) {
            activity.pendingBitmap.recycle();
            activity.pendingBitmap = null;
        }
        // Always null; the result travels through activity.pendingText instead.
        return null;
    }

    protected void openSavedPhoto(Bitmap result) {
        try {
            if (!activity.bitmapChanged) {
                activity.frameProvider.dismiss();
            } else if (activity.pendingText != null) {
                new FlipResultTask(activity, activity.pendingText)
                        .execute(activity.pendingText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
