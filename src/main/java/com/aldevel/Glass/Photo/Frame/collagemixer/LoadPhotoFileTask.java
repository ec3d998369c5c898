/*
 * Shows a "Loading Photo..." dialog, adds the photo at the first execute argument to the collage
 * on a background thread, then dismisses the dialog and redraws collageView. The dialog is opened
 * in onPreExecute and closed in finishTask.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoFileTask extends AsyncTask {
   final Photokinldecollage41 owner;
   LoadingDialog progressDialog;


   @Override
   protected Object doInBackground(Object... params)
   {
      return runInBackground((String[])params);
   }

   @Override
   protected void onPostExecute(Object result)
   {
      finishTask((Bitmap)result);
   }

   LoadPhotoFileTask(Photokinldecollage41 activity) {
      this.owner = activity;

   }

   @Override
   protected void onPreExecute() {
      this.progressDialog = new LoadingDialog(this.owner);
      this.progressDialog.setMessage("Loading Photo...");
      this.progressDialog.show();
   }

   protected Bitmap runInBackground(String... params) {
      // At least one path must be passed to execute, or params[0] throws.
      this.owner.addCollagePhoto(params[0]);
      // The null result reaches finishTask, which does not read it.
      return null;
   }

   protected void finishTask(Bitmap result) {
      this.progressDialog.dismiss();
      this.owner.collageView.invalidate();
   }
}
