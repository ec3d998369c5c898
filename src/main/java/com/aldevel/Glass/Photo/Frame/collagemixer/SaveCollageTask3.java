/*
 * Saves a finished collage bitmap off the UI thread and then reports the result. onPreExecute
 * shows a LoadingDialog that the activity holds. doInBackground runs saveImage, which trims empty
 * border pixels and writes a PNG named from the app name and the current time. onPostExecute runs
 * showResult, which dismisses the dialog; on success it stores the file path in the activity's
 * preferences and opens the next screen, otherwise it shows a failure toast. The saved flag is the
 * only result carried from the background step to the UI step.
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

public class SaveCollageTask3 extends AsyncTask<Void, Void, Void> {
    private boolean saved;
    final Photokinldecollage41 activity;
    private Context context;
    private int height;
    private int width;
    private Bitmap bitmap;

    /**
     * Width and height are read here from the uncropped bitmap. If either is zero, saveImage skips
     * the save and saved stays false.
     */
    public SaveCollageTask3(Photokinldecollage41 activityVar, Context contextVar, Bitmap bimapVar) {
        activity = activityVar;
        context = contextVar;
        width = bimapVar.getWidth();
        height = bimapVar.getHeight();
        bitmap = bimapVar;
    }

    @Override
    protected void onPreExecute()
    {
      activity.saveDialog = new LoadingDialog(activity);
      activity.saveDialog.setMessage("Save Photo...");
      activity.saveDialog.show();
      super.onPreExecute();
    }

    protected Void saveImage(Void... unusedVoids) {
        if (width == 0 || height == 0) {
            return null;
        }
        bitmap = cropToContent(bitmap);

        // The caption is kept in a static field so showResult can rebuild the same file name for
        // the stored path. An example is the app name, an underscore, then the epoch milliseconds.
        PhotoApplication2.lastCaption = context.getString(R.string.app_name)+"_"+ Calendar.getInstance().getTimeInMillis();
        saved = PhotoApplication2.saveBitmapAsPng(
                activity.getApplicationContext(), bitmap, width, height, PhotoApplication2.lastCaption);
        return null;
    }

    protected void showResult(Void unusedVoid) {
        if (activity.saveDialog != null) {
            activity.saveDialog.dismiss();
        }
        
        if (saved) {
            Toast.makeText(context, "Saving photo in your My Works", Toast.LENGTH_SHORT).show();
            PhotoApplication2.selectedEffect = 0;
            // commit writes synchronously, so these values are in place before the next activity
            // starts.
            activity.prefsEditor.putInt("sharecollage", 2);
            activity.prefsEditor.putString("path", (Environment.getExternalStorageDirectory()+"/dcim/"+PhotoApplication2.albumFolderName+"/"+PhotoApplication2.lastCaption+".png").toString());
            activity.prefsEditor.commit();       

            Intent in = new Intent(context, Kindlenewclass12.class);
            context.startActivity(in);
            activity.overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            activity.showInterstitialAd();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(unusedVoid);
    }

    // Crops the bitmap to the bounding box of its non-zero pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        for (int x = 0; x < bitmap.getWidth(); x++)  {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any nonzero ARGB int counts as content, so only pixels equal to 0 (fully
                // transparent black) are treated as empty.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minX > x)  {
                        minX = x;
                    }
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                }
            }
        }

        int newWidth = maxX - minX;
        int newHeight = maxY - minY;

        // With no content the bounds stay inverted, so the bitmap is returned unchanged. Content
        // at x 2..5 gives minX 2, maxX 5, newWidth 3, and the crop keeps its 4 columns.
        if (newWidth > 0 && newHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, minX, minY, newWidth + 1, newHeight + 1);
        }

        return bitmap;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        return saveImage(arg0);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }
}
