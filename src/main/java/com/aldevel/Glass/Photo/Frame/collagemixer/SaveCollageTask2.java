/*
 * Saves the finished collage bitmap. A save dialog opens, the bitmap is trimmed to its
 * non-transparent bounds and written as a PNG named from the app name and the current time. On
 * success the path is stored in preferences, Kindlenewclass12 opens and an interstitial is shown.
 * The name is kept in PhotoApplication2.lastCaption so that onPostExecute can rebuild the file
 * path from it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import java.util.Calendar;

public class SaveCollageTask2 extends AsyncTask<Void, Void, Void> {

    final Photokinldecollage26 activity;
    private Context context;
    private Bitmap bitmap = null;
    /**
     * Taken from the original bitmap in the constructor and passed to saveBitmapAsPng, even after
     * cropping has changed the bitmap's own size.
     */
    private int width = 0;
    private int height = 0;
    private boolean saved = false;

    public SaveCollageTask2(Photokinldecollage26 activity, Context context, Bitmap bmp) {
        this.activity = activity;
        this.context = context;
        this.width = bmp.getWidth();
        this.height = bmp.getHeight();
        this.bitmap = bmp;
    }

    @Override
    protected void onPreExecute() {
        activity.saveDialog = new LoadingDialog(activity);
        activity.saveDialog.setMessage("Save Photo...");
        activity.saveDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips the save, which leaves saved false, so onPostExecute shows
        // the failure toast.
        if (width != 0 && height != 0) {
            bitmap = cropTransparentBorders(bitmap);
            PhotoApplication2.lastCaption = new StringBuilder(String.valueOf(context
                    .getString(R.string.app_name))).append("_").append(
                    Calendar.getInstance().getTimeInMillis()).toString();

            saved = PhotoApplication2.saveBitmapAsPng(
                    activity.getApplicationContext(), bitmap, width,
                    height, PhotoApplication2.lastCaption);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (activity.saveDialog != null)
            activity.saveDialog.dismiss();
        if (saved) {
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT)
                    .show();
            PhotoApplication2.selectedEffect = 0;
            // sharecollage 2 and the path are written together and committed before the next
            // screen starts.
            activity.prefsEditor.putInt("sharecollage", 2);
            activity.prefsEditor.putString("path", Environment
                    .getExternalStorageDirectory()
                    + "/dcim/"
                    + PhotoApplication2.albumFolderName
                    + "/"
                    + PhotoApplication2.lastCaption + ".png".toString());
            activity.prefsEditor.commit();
            Intent intent = new Intent(context, Kindlenewclass12.class);
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            activity.showInterstitialAd();

        } else
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

        super.onPostExecute(result);
    }

    /**
     * Finds the bounding box of pixels whose colour int is not 0 by checking every pixel, so the
     * cost grows with width times height.
     */
    private Bitmap cropTransparentBorders(Bitmap bmp) {
        int left = bmp.getWidth();
        int right = 0;
        int up = bmp.getHeight();
        int down = 0;

        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != 0) {
                    if (up > j) up = j;
                    if (down < j) down = j;
                    if (left > i) left = i;
                    if (right < i) right = i;
                }
            }
        }
        // right minus left is one less than the box width, hence the +1 below; for example,
        // content in columns 10 to 19 gives w 9 and a crop 10 pixels wide.
        int w = right - left;
        int h = down - up;

        // When no pixel is set, left stays at the width and right at 0, so w is negative and the
        // bitmap is returned whole. A box only one pixel thick in either direction gives 0 and is
        // also left uncropped.
        if (w > 0 && h > 0) {
            Bitmap cropedBmp = Bitmap.createBitmap(bmp, left, up, w + 1, h + 1);
            return cropedBmp;
        } else {
            return bmp;
        }
    }

}
