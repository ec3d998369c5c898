/*
 * Colour-picker callback for the text sticker's shadow; cancel leaves the shadow unchanged.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Callback whose onOk records the shadow int and reapplies textSticker's shadow layer.
 */
class TextShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Photokinldecollage41 owner;

   TextShadowColorListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.owner.textShadowColor = color;
      // A blur radius of 0.01 gives an almost hard edge, and the offset dx -3, dy 3 moves the
      // shadow 3 px left and 3 px down.
      this.owner.textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, color);
   }
}
