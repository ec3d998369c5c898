package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Callback whose two-argument a records the shadow int and reapplies textSticker's shadow layer.
 */
class TextShadowColorListener implements i {
   final Photokinldecollage41 owner;

   TextShadowColorListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void a(a dialog) {
   }

   @Override
   public void a(a dialog, int color) {
      this.owner.textShadowColor = color;
      // Only the colour varies here; the three float arguments are fixed, and
      // TextShadowPickerListener uses the same ones.
      this.owner.textSticker.setShadowLayer(0.01F, -3.0F, 3.0F, color);
   }
}
