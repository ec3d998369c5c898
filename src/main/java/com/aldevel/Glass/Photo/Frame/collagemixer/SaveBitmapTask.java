package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Writes the bitmap as a PNG under the album's temp folder on a worker thread, then starts
 * FlipPhotoTask2 on the saved path. This is a raw AsyncTask, so params and result are Objects.
 */
class SaveBitmapTask extends AsyncTask {
    final Photokinldecollage19 activity;
    private final Bitmap bitmap;

    SaveBitmapTask(Photokinldecollage19 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread and shows the loading dialog before the save begins.
        activity.flipDialog = new LoadingDialog(activity);
        activity.flipDialog.setMessage("Photo Flip...");
        activity.flipDialog.show();
    }

    protected Bitmap saveBitmapToFile(String... paramVarArgs) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
        // The file name is "temp_" plus the current time in milliseconds, so each save gets a new
        // file.
        String imgName = "temp_" + Calendar.getInstance().getTimeInMillis();
        if(!folder.exists()){
            //Create a new folder if no one exists
           folder.mkdirs();
        }
        //Create a new File and write it on disk.
        File imagePath = new File(folder, imgName + "." + ".png");

        try {
            // savedPath is set before writing, so it names the file even when the write fails.
            // flipSaved records whether the write succeeded.
            activity.savedPath = imagePath.getAbsolutePath();
            FileOutputStream localFileOutputStream = new FileOutputStream(imagePath);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
                localFileOutputStream.flush();
            } finally {
                localFileOutputStream.close();
            }
            activity.flipSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            activity.flipSaved = false;
        }

        // tempBitmap, loaded by the caller, is recycled and cleared after the write, whether or
        // not it succeeded.
        if (activity.tempBitmap != null) {
            activity.tempBitmap.recycle();
            activity.tempBitmap = null;
        }

        // Always returns null, so onPostExecute receives null.
        return null;
    }

    protected void startUpload(Bitmap result) {
        try {
            // Runs on the UI thread. A failed write closes the loading dialog; otherwise the next
            // task starts whenever savedPath is non-null.
            if (!activity.flipSaved) {
                activity.flipDialog.dismiss();
            } else if (activity.savedPath != null) {
                new FlipPhotoTask2(activity, activity.savedPath).execute(new String[]{activity.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... paramVarArgs) {
        return saveBitmapToFile((String[]) paramVarArgs);
    }

    @Override
    protected void onPostExecute(Object o) {
        startUpload((Bitmap) o);
    }
}
