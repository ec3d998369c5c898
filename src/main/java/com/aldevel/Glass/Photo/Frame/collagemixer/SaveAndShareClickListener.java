/*
 * Dismisses the dialog and loads the target photo scaled to the screen size into
 * owner.pendingBitmap. It then flips the bitmap with FlipDirection.Aaadis and hands the result to
 * SaveBitmapTask3, which writes it to a file and goes on to place it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;

class SaveAndShareClickListener implements View.OnClickListener {
   final Photokinldecollage41 owner;
   private final Dialog dialog;
   private final Object target;

   SaveAndShareClickListener(Photokinldecollage41 activity, Dialog dialog, Object target) {
      this.owner = activity;
      this.dialog = dialog;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      // This new Point is replaced at once by getScreenSize's result.
      Point screenSize = new Point();
      screenSize = this.owner.getScreenSize();
      this.owner.pendingBitmap = BitmapLoader.loadScaledBitmap(this.owner, screenSize.x, screenSize.y, true, null, ((PhotoItem)this.target).getPath().toString());

      try {
         // A null bitmap skips saving without notice, and errors from flipping or starting the
         // task are only printed. The lastPhotoPath argument is not read by SaveBitmapTask3, which
         // builds its own path.
         if(this.owner.pendingBitmap != null) {
            (new SaveBitmapTask3(this.owner, Photokinldecollage41.flipBitmap(this.owner.pendingBitmap, FlipDirection.Aaadis))).execute(new String[]{this.owner.lastPhotoPath});
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
