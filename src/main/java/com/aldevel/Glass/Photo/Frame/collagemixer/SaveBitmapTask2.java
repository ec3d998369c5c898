/*
 * Writes a bitmap to a PNG with a timestamped name in a temp folder on external storage, then
 * hands that file's path to FlipPhotoTask3, which loads it into the selected sticker. The owner's
 * flipDialog is shown before the work starts. On success it stays open, because FlipPhotoTask3
 * dismisses it; on a failed write this task dismisses it. The owner's pendingPath and flipSaved
 * fields carry the file path and the success flag.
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

class SaveBitmapTask2 extends AsyncTask {
    final Photokinldecollage24 owner;
    private final Bitmap bitmap;

    SaveBitmapTask2(final Photokinldecollage24 owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.owner.flipDialog = new LoadingDialog(this.owner);
        this.owner.flipDialog.setMessage("Fliping Photo...");
        this.owner.flipDialog.show();
    }

    /**
     * Ignores its arguments and always returns null.
     */
    protected Bitmap saveBitmap(String... strArr) {
        File file = new File(Environment.getExternalStorageDirectory()+ "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
        // The name is temp_ followed by the current time in milliseconds.
        String str = "temp_" + Calendar.getInstance().getTimeInMillis();
        // If the folder cannot be created, opening the stream below throws and flipSaved becomes
        // false.
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, new StringBuilder(String.valueOf(str)).append(".").append(".png").toString());
        try {
            // pendingPath is set before the write, so it holds this path even if the write fails;
            // afterSave checks flipSaved first.
            this.owner.pendingPath = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // The stream is closed even if compress or flush throws.
                fileOutputStream.close();
            }
            this.owner.flipSaved = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.flipSaved = false;
        }
        // The owner's previewBitmap is recycled whether or not the write succeeded, so the owner
        // must not use it after this task starts.
        if (this.owner.previewBitmap != null) {
            this.owner.previewBitmap.recycle();
            this.owner.previewBitmap = null;
        }
        return null;
    }

    protected void afterSave(Bitmap bitmap) {
        try {
            if (!this.owner.flipSaved) {
                this.owner.flipDialog.dismiss();
            } else if (this.owner.pendingPath != null) {
                // FlipPhotoTask3 uses the path given to its constructor; the execute argument
                // duplicates it.
                new FlipPhotoTask3(this.owner, this.owner.pendingPath).execute(new String[]{this.owner.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return saveBitmap((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        afterSave((Bitmap) obj);
    }
}
