/*
 * Colour-picker callback: OK saves the colour as the owner's textBackgroundColor and sets it as
 * textSticker's background, while cancel changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class CanvasColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Photokinldecollage41 owner;

   CanvasColorPickerListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.owner.textBackgroundColor = color;
      this.owner.textSticker.setBackgroundColor(color);
   }
}
