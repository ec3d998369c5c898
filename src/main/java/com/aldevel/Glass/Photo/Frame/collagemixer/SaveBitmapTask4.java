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
 * Background save task. It shows a loading dialog, writes the bitmap to a temp PNG, then starts
 * FlipPhotoTask6 on that file.
 */
class SaveBitmapTask4 extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage49 activity;

    private final Bitmap bitmap;

    SaveBitmapTask4(Photokinldecollage49 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground, so the dialog is visible for the whole
        // write.
        this.activity.flipDialog = new LoadingDialog(this.activity);
        this.activity.flipDialog.setMessage("Fliping Photo...");
        this.activity.flipDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveToTempFile(params);
    }

    // Writes the bitmap to a temporary PNG and releases the loaded source bitmap
    protected Bitmap saveToTempFile(String... imagePath1) {
        Bitmap bitmap1 = null;
        // The temp folder is dcim/<albumFolderName>/temp under external storage. mkdirs also creates
        // any missing parents.
        File rootFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
        // A millisecond timestamp keeps each save's file name distinct.
        String file = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        File savedFile = new File(rootFile, file + "." + ".png");
        try {
            // savedImagePath is set before the write, so it points at the file even if compress
            // fails. isSaved records whether the write succeeded.
            this.activity.savedImagePath = savedFile.getAbsolutePath();
            FileOutputStream fcc = new FileOutputStream(savedFile);
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fcc);
                fcc.flush();
            } finally {
                fcc.close();
            }
            this.activity.isSaved = true;
        } catch (Exception e1) {
            e1.printStackTrace();
            this.activity.isSaved = false;
        }
        // This runs whether or not the write succeeded, and finalBitmap is cleared so nothing
        // reuses the recycled bitmap.
        if (this.activity.finalBitmap != null) {
            this.activity.finalBitmap.recycle();
            this.activity.finalBitmap = null;
        }
        // This always returns null, so onPostExecute never receives a bitmap.
        return bitmap1;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        startUpload(result);
    }

    protected void startUpload(Bitmap result) {
        try {
            // A failed write closes the loading dialog; otherwise FlipPhotoTask6 starts when
            // savedImagePath is set.
            if (!this.activity.isSaved) {
                this.activity.flipDialog.dismiss();
            } else if (this.activity.savedImagePath != null) {
                new FlipPhotoTask6(this.activity, this.activity.savedImagePath).execute(new String[]{this.activity.savedImagePath});
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
