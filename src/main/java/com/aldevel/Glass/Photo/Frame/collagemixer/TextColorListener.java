package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Callback whose two-argument a applies the int to textSticker's text colour without storing it on
 * the owner.
 */
class TextColorListener implements i {
   final Photokinldecollage41 owner;

   TextColorListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void a(a dialog) {
   }

   @Override
   public void a(a dialog, int color) {
      this.owner.textSticker.setTextColor(color);
   }
}
