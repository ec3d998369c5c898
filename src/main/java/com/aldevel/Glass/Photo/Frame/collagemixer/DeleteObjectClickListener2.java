package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the target from collageView, redraws it, then closes the dialog.
 */
class DeleteObjectClickListener2 implements View.OnClickListener {
   final Photokinldecollage41 owner;
   private final Object target;
   private final Dialog dialog;

   DeleteObjectClickListener2(Photokinldecollage41 activity, Object target, Dialog dialog) {
      this.owner = activity;
      this.target = target;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      // The target is handed over as a plain Object; collageView.removeItem decides what it
      // matches.
      this.owner.collageView.removeItem(this.target);
      this.owner.collageView.invalidate();
      this.dialog.dismiss();
   }
}
