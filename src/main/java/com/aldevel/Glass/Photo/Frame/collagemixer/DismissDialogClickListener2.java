/*
 * Click listener that only dismisses the dialog it was built with; the owner reference is stored
 * but never read.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
   final Photokinldecollage41 owner;
   private final Dialog dialog;

   DismissDialogClickListener2(Photokinldecollage41 activity, Dialog dialog) {
      this.owner = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
