/*
 * Background task that first builds a full-screen transparent loading dialog. It then runs the
 * activity's loadScaledBitmap on imagePath off the UI thread. Back on the UI thread, it puts the
 * activity's scaledBitmap into cropImageView, enables the none and threshold buttons and hides the
 * loading layout. applyBitmap reads the activity's scaledBitmap field rather than the task's
 * result, which decodeImage returns as null.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class LoadImageTask
  extends AsyncTask
{
  LoadImageTask(Photokindleportrate1 photokindleportrate)
  {
    activity = photokindleportrate;
  }
  
  protected void onPreExecute()
  {
    super.onPreExecute();
    // Each run builds a new dialog and replaces activity.cropDialog with it.
    activity.cropDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // The window is fully transparent, so only the loading layout is visible.
    activity.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    activity.cropDialog.setContentView(R.layout.kindlelayout66);
    loadingLayout = ((LinearLayout)activity.cropDialog.findViewById(R.id.lincropdiloview));
    loadingLayout.setVisibility(View.VISIBLE);
  }
  
  protected Bitmap decodeImage(String... params)
  {
    // Runs on a worker thread, so loadScaledBitmap must not touch views; the UI changes wait for
    // onPostExecute.
    activity.loadScaledBitmap(true, activity.imagePath);
    return null;
  }
  
  protected void applyBitmap(Bitmap result)
  {
    activity.cropImageView.setImageBitmap(activity.scaledBitmap);
    activity.noneButton.setEnabled(true);
    activity.thresholdButton.setEnabled(true);
    loadingLayout.setVisibility(View.GONE);
  }
  
  protected Object doInBackground(Object... params)
  {
	  // The raw task is handed an Object[], which cannot be cast to String[]; the
	  // parameters are unused.
	  return decodeImage();
  }
  
  protected void onPostExecute(Object result)
  {
	  applyBitmap((Bitmap)result);
  }
  
  private final Photokindleportrate1 activity;
  LinearLayout loadingLayout;
}
