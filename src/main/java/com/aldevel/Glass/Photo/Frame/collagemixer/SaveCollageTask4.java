/*
 * Saves a finished collage bitmap to storage on a worker thread while a "Save Photo..." dialog is
 * shown. Before saving, it crops away the fully zero border around the content and names the image
 * from the app name plus the current time in milliseconds. On success it writes a share flag and
 * the saved path to the activity's preferences editor, opens Kindlenewclass12 and shows an
 * interstitial. On failure it only shows a toast.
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

public class SaveCollageTask4 extends AsyncTask {
    private Bitmap bitmap;
    private Context context;
    private int height;
    private boolean saved;
    final Photokinldecollage6 activity;
    private int width;

    public SaveCollageTask4( Photokinldecollage6 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Width and height are captured here, before trimming, so saveBitmapAsPng receives the
        // untrimmed dimensions together with the trimmed bitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        // The dialog is kept in activity.saveDialog, which is null-checked before dismissal.
        this.activity.saveDialog = new LoadingDialog(this.activity);
        this.activity.saveDialog.setMessage("Save Photo...");
        this.activity.saveDialog.show();
        super.onPreExecute();
    }

    protected Void saveCollage(Void... params) {
        // A zero-sized input skips the save, so saved stays false and onSaveFinished shows "Saving
        // Failed".
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparentBorder(this.bitmap);
            // The caption has the form "<app name>_<millis>". It is stored statically so the path
            // written to preferences below uses the same name.
            PhotoApplication2.lastCaption = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = PhotoApplication2.saveBitmapAsPng(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, PhotoApplication2.lastCaption);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.activity.saveDialog != null) {
            this.activity.saveDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            PhotoApplication2.selectedEffect = 0;
            this.activity.prefsEditor.putInt("sharecollage", 2);
            // The path is built from external storage, "dcim", albumFolderName and the caption
            // with a ".png" suffix.
            this.activity.prefsEditor.putString("path",  Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/" + PhotoApplication2.lastCaption + ".png".toString());
            // commit writes synchronously, so the values are stored before the next activity
            // starts.
            this.activity.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, Kindlenewclass12.class));
            this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            this.activity.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Finds the bounding box of every pixel whose ARGB value is non-zero and crops to it.
     * Transparent pixels with non-zero color bits count as content. Every pixel is read once with
     * getPixel, so the cost grows with width times height.
     */
    private Bitmap trimTransparentBorder(Bitmap a_Bitmap) {
        int top = a_Bitmap.getHeight();
        int left = a_Bitmap.getWidth();
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < a_Bitmap.getWidth(); x++) {
            for (int y = 0; y < a_Bitmap.getHeight(); y++) {
                int pixel = a_Bitmap.getPixel(x, y);
                if (pixel != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // right and bottom are inclusive, hence the +1 below. For example, content at x 2..5 and y
        // 3..4 gives w 3 and h 1, so the crop is 4 by 2 starting at (2,3).
        int w = right - left;
        int h = bottom - top;
        // The original bitmap is returned when there is no content (left stays at the width and
        // right at 0) or when the content is a single column or row.
        if (w <= 0 || h <= 0) {
            return a_Bitmap;
        }
        return Bitmap.createBitmap(a_Bitmap, left, top, w + 1, h + 1);
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return saveCollage((Void[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onSaveFinished((Void) obj);
    }
}
