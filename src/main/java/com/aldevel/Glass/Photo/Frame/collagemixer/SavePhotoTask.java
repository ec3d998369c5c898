/*
 * Saves a finished collage bitmap as a PNG and then moves on to the next screen. The constructor
 * captures the bitmap and its size, and onPreExecute shows a LoadingDialog stored in the
 * activity's saveDialog. The background step trims transparent borders and writes the file.
 * finishSave closes the dialog and either records the saved file's location in preferences and
 * starts Kindlenewclass12, or reports failure. PhotoApplication2.lastCaption carries the file name
 * from the background step to finishSave.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    private int height;
    /**
     * Set on the background thread and read in finishSave, which runs after doInBackground
     * returns.
     */
    private boolean saved;
    final Photokinldecollage19 activity;
    private int width;

    protected Object doInBackground(Object[] params) {
        return saveImage((Void[]) params);
    }

    protected void onPostExecute(Object result) {
        finishSave((Void) result);
    }

    public SavePhotoTask(Photokinldecollage19 owner, Context context, Bitmap bm) {
        this.activity = owner;
        this.context = context;
        this.width = bm.getWidth();
        this.height = bm.getHeight();
        this.bitmap = bm;
    }

    protected void onPreExecute() {
        this.activity.saveDialog = new LoadingDialog(this.activity);
        this.activity.saveDialog.setMessage("Save Photo...");
        this.activity.saveDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // A bitmap of width or height 0 skips saving entirely, leaving saved at its default false
        // so the failure toast is shown.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is app_name, an underscore and the current time in milliseconds, so saves
            // made at different milliseconds get different names.
            PhotoApplication2.lastCaption = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = PhotoApplication2.saveBitmapAsPng(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, PhotoApplication2.lastCaption);
        }
        return null;
    }

    protected void finishSave(Void result) {
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            PhotoApplication2.selectedEffect = 0;
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // The path is assembled here rather than returned by saveBitmapAsPng: external
            // storage, /dcim/, albumFolderName, then lastCaption plus .png.
            this.activity.prefsEditor.putString("path", new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(PhotoApplication2.albumFolderName).append("/").append(PhotoApplication2.lastCaption).append(".png").toString().toString());
            // commit() writes the edits synchronously, before Kindlenewclass12 is started.
            this.activity.prefsEditor.commit();
            Intent intent = new Intent(this.context, Kindlenewclass12.class);
            this.context.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap b) {
        // Min starts at the size and max at 0, so the first pixel that is not 0 sets all four
        // bounds. Example: such pixels spanning x 10..20 and y 5..8 give a crop 11 wide and 4 high.
        int maxX = 0;
        int maxY = 0;
        int minX = b.getWidth();
        int minY = b.getHeight();
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                // Only the exact value 0, fully transparent black, counts as empty; a transparent
                // pixel with any color bits set still widens the bounds.
                if (b.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        int width = maxX - minX;
        int height = maxY - minY;
        // When no pixel is non-zero, minX stays above maxX and the width is negative; when all
        // such pixels share one column or row, the width or height is 0. Either way the bitmap is
        // returned uncropped.
        if (width <= 0 || height <= 0) {
            return b;
        }
        return Bitmap.createBitmap(b, minX, minY, width + 1, height + 1);
    }
}
