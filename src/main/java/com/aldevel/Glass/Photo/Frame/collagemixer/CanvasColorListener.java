package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Callback whose onOk stores the int as the text background and applies it to
 * textSticker.
 */
class CanvasColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Photokinldecollage41 owner;

   CanvasColorListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // Kept on the owner so the value is still there after this callback returns.
      this.owner.textBackgroundColor = color;
      this.owner.textSticker.setBackgroundColor(color);
   }
}
