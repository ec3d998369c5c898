/*
 * Writes a bitmap to a timestamped PNG in a "temp" folder under external storage
 * dcim/albumFolderName, while a "Fliping Photo..." dialog is shown. The outcome is recorded in
 * activity.flipSaved and the file location in activity.photoPath. On success it starts
 * FlipPhotoTask7 with that path; that task loads the file into the selected element and dismisses
 * the same flipDialog. The activity's textBitmap is released in every case once the write is done.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SavePhotoTask3 extends AsyncTask {
    final Photokinldecollage6 activity;
    private final Bitmap bitmap;

    SavePhotoTask3 (Photokinldecollage6 activity, Bitmap bitmap2) {
        this.activity = activity;
        this.bitmap = bitmap2;
    }

    protected void onPreExecute() {
        // The dialog is stored on the activity, not in this task, so FlipPhotoTask7 or the failure
        // branch below can dismiss it later.
        this.activity.flipDialog = new LoadingDialog(this.activity);
        this.activity.flipDialog.setMessage("Fliping Photo...");
        this.activity.flipDialog.show();
    }

    protected Bitmap saveBitmap(String... params) {
        File imagefileDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
        String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!imagefileDir.exists()) {
            // mkdirs also creates missing parent folders such as the album folder.
            imagefileDir.mkdirs();
        }
        File imagefile = new File(imagefileDir, filename + "." + ".png");
        try {
            // photoPath is set before the stream is opened, so it holds this file's path even if
            // the write then fails.
            this.activity.photoPath = imagefile.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(imagefile);
            try {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // The stream is closed even if compress or flush throws, and that exception then
                // reaches the catch below.
                fos.close();
            }
            // flipSaved is the only record of whether the write succeeded.
            this.activity.flipSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.flipSaved = false;
        }
        // The text bitmap is recycled whether or not the write succeeded, and the field is cleared
        // so later code sees null instead of a recycled bitmap.
        if (this.activity.textBitmap != null) {
            this.activity.textBitmap.recycle();
            this.activity.textBitmap = null;
        }
        return null;
    }

    protected void onImageSaved(Bitmap bitmap2) {
        try {
            // A failed write closes the loading dialog. When photoPath is null, no flip task starts
            // and the loading dialog is not dismissed here.
            if (!this.activity.flipSaved) {
                this.activity.flipDialog.dismiss();
            } else if (this.activity.photoPath != null) {
                new FlipPhotoTask7(this.activity, this.activity.photoPath).execute(new String[]{this.activity.photoPath});
            }
        } catch (Exception e) {
            // Exceptions from dismissing the dialog or starting the follow-up task are printed and
            // not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return saveBitmap((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onImageSaved((Bitmap) obj);
    }
}
