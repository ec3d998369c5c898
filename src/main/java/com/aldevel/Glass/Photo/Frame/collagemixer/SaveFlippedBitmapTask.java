/*
 * Writes an already flipped bitmap to a temporary PNG in the album's temp folder off the UI
 * thread, records the file path and outcome on the owner, then starts FlipPhotoTask, which loads
 * that file into the selected slot. The owner's flipDialog is created and shown here. On success
 * it stays open until FlipPhotoTask closes it; on failure this task closes it. The owner's
 * overlayBitmap, which SaveImageClickListener loaded, is recycled here after the write.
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

class SaveFlippedBitmapTask extends AsyncTask<String, Void, Bitmap> {

    final Photokinldecollage12 owner;

    private final Bitmap bitmap;

    SaveFlippedBitmapTask(Photokinldecollage12 activity, Bitmap cb) {
        bitmap = cb;
        owner = activity;
    }

    @Override
    protected void onPreExecute() {
        // Stored on the owner rather than locally, because FlipPhotoTask dismisses this same
        // dialog later.
        owner.flipDialog = new LoadingDialog(owner);
        owner.flipDialog.setMessage("Fliping Photo...");
        owner.flipDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return saveBitmap(params);
    }

    protected Bitmap saveBitmap(String... params) {

        File fileCacheFresh = new File(Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/temp");
        // temp_ followed by the millisecond clock, so two saves made in different milliseconds get
        // different names.
        String photoname = "temp_" + Calendar.getInstance().getTimeInMillis();

        if (!fileCacheFresh.exists()) {
            // mkdirs also creates missing parent folders. Its result is not checked: if the folder
            // cannot be made, the FileOutputStream below throws, and flipSaved becomes false.
            fileCacheFresh.mkdirs();
        }

        File file = new File(fileCacheFresh, "" + photoname + "." + ".png");
        try {

        	// The path is recorded before the write, so flipPath is non-null even when the write
        	// fails; flipSaved is what reports success.
        	owner.flipPath = file.getAbsolutePath();
            FileOutputStream bos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
            } finally {
                // Closes the stream even if compress or flush throws; that exception still reaches
                // the outer catch.
                bos.close();
            }
            // Set only after the stream has been written, flushed and closed without an exception.
            owner.flipSaved = true;

        } catch (Exception e) {
            e.printStackTrace();
            owner.flipSaved = false;
        }

        // Runs whether or not the write succeeded, freeing the source pixels and clearing the
        // field, so later null checks see it as gone.
        if (owner.overlayBitmap != null) {
            owner.overlayBitmap.recycle();
            owner.overlayBitmap = null;
        }
        return null;
    }


    @Override
    protected void onPostExecute(Bitmap result) {
        startFlipTask(result);
    }

    protected void startFlipTask(Bitmap result) {

        try {
            // A failed write closes the loading dialog; otherwise the load starts when a path has
            // been recorded.
            if (!owner.flipSaved) {
                owner.flipDialog.dismiss();
            } else if (owner.flipPath != null) {

                // FlipPhotoTask uses the path given to its constructor; the execute argument is
                // not read there.
                new FlipPhotoTask(owner, owner.flipPath).execute(owner.flipPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
