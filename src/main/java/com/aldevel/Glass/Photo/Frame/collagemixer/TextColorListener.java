package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Callback whose onOk applies the int to textSticker's text colour without storing it on
 * the owner.
 */
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Photokinldecollage41 owner;

   TextColorListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.owner.textSticker.setTextColor(color);
   }
}
