/*
 * Writes a bitmap as a PNG into a temp folder under the album directory on external storage. When
 * the write succeeds, it chains a FlipPhotoTask5 that places the saved file into the selected
 * collage item. State passes through the owner: photoLoadingDialog is opened here and closed by
 * FlipPhotoTask5 or by a failed write. lastPhotoPath carries the file path, flipSaved carries
 * success, and pendingBitmap is recycled once writing ends.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

class SaveBitmapTask3 extends AsyncTask {
   private final Bitmap bitmap;
   final Photokinldecollage41 owner;


   @Override
   protected Object doInBackground(Object... params)
   {
      return saveToFile((String[])params);
   }

   @Override
   protected void onPostExecute(Object result)
   {
      startFlipTask((Bitmap)result);
   }

   SaveBitmapTask3(Photokinldecollage41 activity, Bitmap bitmap) {
      this.owner = activity;
      this.bitmap = bitmap;
   }

   @Override
   protected void onPreExecute() {
      // The dialog is kept on the owner, not the task, because FlipPhotoTask5 dismisses it later.
      this.owner.photoLoadingDialog = new LoadingDialog(this.owner);
      this.owner.photoLoadingDialog.setMessage("Fliping Photo...");
      this.owner.photoLoadingDialog.show();
   }

   protected Bitmap saveToFile(String... params) {
      File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/"
              + PhotoApplication2.albumFolderName + "/temp");

      // The millisecond time keeps names apart; the empty middle part below gives names such as
      // temp_<millis>..png, with two dots before the extension.
      String newName = "temp_" + Calendar.getInstance().getTimeInMillis();

      if (!dir.exists()) {
         // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
         // below throws and flipSaved becomes false.
         dir.mkdirs();
      }

      File file = new File(dir, newName + "." + "" + "." + "png");
      try {
         // lastPhotoPath is set before writing, so it holds the path even if the write fails.
         owner.lastPhotoPath = file.getAbsolutePath();

         FileOutputStream fOut = new FileOutputStream(file);

         try {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);

            fOut.flush();
         } finally {
            // The finally block closes the stream even when compress or flush throws; that
            // exception then reaches the outer catch.
            fOut.close();
         }

         // flipSaved records whether the write succeeded.
         owner.flipSaved = true;
      } catch (Exception e) {
         e.printStackTrace();

         owner.flipSaved = false;
      }

      // pendingBitmap is recycled whether or not the write succeeded.
      if (owner.pendingBitmap != null) {
         owner.pendingBitmap.recycle();
         owner.pendingBitmap = null;
      }

      // The result is always null; startFlipTask reads flipSaved and lastPhotoPath from the owner
      // instead.
      return null;
   }

   protected void startFlipTask(Bitmap result) {
      try {
         // A failed write closes the loading dialog; otherwise the flip starts when lastPhotoPath
         // is set.
         if (!this.owner.flipSaved) {
            this.owner.photoLoadingDialog.dismiss();
         } else if(this.owner.lastPhotoPath != null)
         {
            // FlipPhotoTask5 uses the path given to its constructor; the execute argument is not
            // read.
            FlipPhotoTask5 flipPhotoTask = new FlipPhotoTask5(this.owner, this.owner.lastPhotoPath);
            String[] task = new String[]{this.owner.lastPhotoPath};
            flipPhotoTask.execute(task);

         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
