/*
 * Shows a "Loading Photo..." dialog and then, on a background thread, places the constructor's
 * file into the owner's selected item using that item's clip path. When that is done it dismisses
 * the dialog and redraws collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Glass.Photo.Frame.LoadingDialog;

class LoadPhotoTask4 extends AsyncTask {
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

   LoadPhotoTask4(Photokinldecollage41 activity, String filePath) {
      this.owner = activity;

      this.filePath = filePath;
   }

   @Override
   protected void onPreExecute() {
      // onPreExecute runs on the UI thread before the background work, so progressDialog is always
      // set before finishTask reads it.
      this.progressDialog = new LoadingDialog(this.owner);
      this.progressDialog.setMessage("Loading Photo...");
      this.progressDialog.show();
   }

   protected Bitmap runInBackground(String... params) {
      // owner.selectedItem must be set before execute. The path comes from the
      // constructor, not from the execute arguments.
      this.owner.addPhotoToPath(this.filePath, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
      return null;
   }

   protected void finishTask(Bitmap result) {
      // The result argument is always null and is not used.
      this.progressDialog.dismiss();
      this.owner.collageView.invalidate();
   }
}
