/*
 * Opens an untitled loading dialog, then on a background thread places the constructor's file into
 * the owner's selected item using its clip path. Afterwards it closes the dialog and redraws
 * collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class ReloadPhotoTask2 extends AsyncTask {
   private final String filePath;
   LoadingDialog progressDialog;
   final Photokinldecollage41 owner;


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

   ReloadPhotoTask2(Photokinldecollage41 activity, String filePath) {
      this.owner = activity;
      this.filePath = filePath;
   }

   @Override
   protected void onPreExecute() {
      // No message is set, so the dialog shows without text.
      this.progressDialog = new LoadingDialog(this.owner);
      this.progressDialog.show();
   }

   protected Bitmap runInBackground(String... params) {
      // Needs owner.selectedItem to be non-null before execute, or this fails on the
      // background thread. Params are not read.
      this.owner.addPhotoToPath(this.filePath, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
      // The null result passes to finishTask, which ignores it.
      return null;
   }

   protected void finishTask(Bitmap result) {
      this.progressDialog.dismiss();
      this.owner.collageView.invalidate();
   }
}
