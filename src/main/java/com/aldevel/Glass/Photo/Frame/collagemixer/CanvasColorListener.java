package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Callback whose two-argument a stores the int as the text background and applies it to
 * textSticker.
 */
class CanvasColorListener implements i {
   final Photokinldecollage41 owner;

   CanvasColorListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void a(a dialog) {
   }

   @Override
   public void a(a dialog, int color) {
      // Kept on the owner so the value is still there after this callback returns.
      this.owner.textBackgroundColor = color;
      this.owner.textSticker.setBackgroundColor(color);
   }
}
