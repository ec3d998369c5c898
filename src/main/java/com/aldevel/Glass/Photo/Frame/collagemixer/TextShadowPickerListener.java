/*
 * Colour-picker callback that stores the picked colour as owner.textShadowColor and applies it as
 * textSticker's shadow: blur radius 0.01, offset 3 px left and 3 px down.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextShadowPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Photokinldecollage41 owner;

   TextShadowPickerListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.owner.textShadowColor = color;
      this.owner.textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, color);
   }
}
