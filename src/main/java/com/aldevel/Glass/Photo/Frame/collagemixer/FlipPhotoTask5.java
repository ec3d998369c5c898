package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Second step after SaveBitmapTask3: adds the saved file to the selected collage image, then
 * reports and redraws.
 */
class FlipPhotoTask5 extends AsyncTask {
   private final String filePath;
   final Photokinldecollage41 owner;


   @Override
   protected Object doInBackground(Object... params)
   {
      return runInBackground((String[])params);
   }

   @Override
   protected void onPostExecute(Object result)
   {
      showFlipResult((Bitmap)result);
   }

   FlipPhotoTask5(Photokinldecollage41 activity, String filePath) {
      this.owner = activity;
      this.filePath = filePath;
   }

   /**
    * Shows no dialog of its own; it relies on the owner's photoLoadingDialog already being open.
    */
   @Override
   protected void onPreExecute() {
   }

   protected Bitmap runInBackground(String... params) {
      // owner.selectedItem must be non-null before execute.
      this.owner.addPhotoToPath(this.filePath, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
      return null;
   }

   protected void showFlipResult(Bitmap result) {
      // owner.photoLoadingDialog must exist here, or this throws NullPointerException. This runs
      // only after a successful write.
      this.owner.photoLoadingDialog.dismiss();
      Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
      this.owner.collageView.invalidate();
   }
}
