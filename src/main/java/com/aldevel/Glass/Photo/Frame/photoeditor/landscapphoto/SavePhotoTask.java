/*
 * Saves an edited bitmap as a PNG in the background while a "Save Photo..." dialog is shown.
 * saveImage trims the transparent border, builds a caption from the app name and the current time,
 * and saves through PhotoApplication2.saveBitmapAsPng. showResult then closes the dialog on the UI
 * thread. On success it stores the share mode and file path in preferences, opens Kindlenewclass12
 * and shows an interstitial ad; on failure it shows a toast.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass12;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;

import java.util.Calendar;

public class SavePhotoTask extends AsyncTask {
    private Context context;

    /**
     * Set by saveImage on the worker thread and read by showResult; it stays false when width or
     * height is zero.
     */
    private boolean saved;

    private Bitmap bitmap;

    final Photokinldeeditor2 editor;
    /**
     * Size of the untrimmed bitmap, taken in the constructor; these values are still passed to
     * saveBitmapAsPng after trimming.
     */
    private int width;
    private int height;

    @Override
    protected Object doInBackground(Object... arg0) {
        // The raw task is handed an Object[], which cannot be cast to Void[]; the
        // parameters are unused.
        return saveImage();
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }

    /**
     * Instantiates a new save photo task.
     */
    public SavePhotoTask(Photokinldeeditor2 editor, Context c, Bitmap b) {
        this.editor = editor;
        context = c;
        width = b.getWidth();
        height = b.getHeight();
        bitmap = b;
    }

    @Override
    protected void onPreExecute() {
        this.editor.photoAdapter = new LoadingDialog(this.editor);
        this.editor.photoAdapter.setMessage("Save Photo...");
        this.editor.photoAdapter.show();
        super.onPreExecute();
    }

    /**
     * Save image.
     *
     * @return null
     */
    protected Void saveImage(Void... params) {
        // A zero width or height skips saving, so saved stays false and showResult reports
        // failure.
        if (width != 0 && height != 0) {
            boolean saved;
            bitmap = trimTransparentBorder(bitmap);
            String str = context.getString(R.string.app_name);

            // The caption is also stored in a shared static, because showResult rebuilds the file
            // path from it. For example, app name "App" at time 12345 ms gives "App_12345".
            PhotoApplication2.lastCaption = new StringBuilder(
                    String.valueOf(str)).append("_")
                    .append(Calendar.getInstance().getTimeInMillis())
                    .toString();

            // Save image in folder
            saved = PhotoApplication2.saveBitmapAsPng(
                    this.editor.getApplicationContext(),
                    this.bitmap,
                    this.width,
                    this.height, PhotoApplication2.lastCaption);
            this.saved = saved;
        }
        return null;
    }

    protected void showResult(Void result) {

        if (this.editor.photoAdapter != null) {
            this.editor.photoAdapter.dismiss();
        }
        if (this.saved) {
            Toast toast = Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT);
            toast.show();

            PhotoApplication2.selectedEffect = 0;
            this.editor.prefsEditor.putInt("sharecollage", 2);
            // This path is built apart from saveBitmap, so it has to match the folder and caption
            // used there, with the same .png suffix.
            this.editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + PhotoApplication2.albumFolderName + "/" + PhotoApplication2.lastCaption + ".png");
            this.editor.prefsEditor.commit();
            Intent i = new Intent(context, Kindlenewclass12.class);
            context.startActivity(i);
            this.editor.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            this.editor.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    private Bitmap trimTransparentBorder(Bitmap sourceBitmap) {
        // The minimums start past the last index and the maximums at -1, so each content pixel
        // pulls them inward. If no content pixel exists, the spans come out negative and the
        // bitmap is returned unchanged.
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1, maxY = -1;
        // Calling getPixel on every pixel makes the cost grow with the full image area.
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // Only pixels exactly equal to Color.TRANSPARENT (0) count as border; a fully
                // transparent pixel with any color bits counts as content.
                if (sourceBitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // Example: content spanning x 10..20 and y 5..8 gives spans of 10 and 3, so the crop is 11
        // by 4 pixels starting at (10,5). Content only one pixel wide or tall gives a span of 0
        // and is not trimmed.
        int width = maxX - minX;
        int height = maxY - minY;
        if (width > 0 && height > 0) {
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, minX, minY, width + 1, height + 1);
        }
        return sourceBitmap;
    }
}
