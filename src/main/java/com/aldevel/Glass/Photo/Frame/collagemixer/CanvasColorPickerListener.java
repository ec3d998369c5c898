package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Has the same effect as CanvasColorListener: it stores textBackgroundColor and applies it to
 * textSticker.
 */
class CanvasColorPickerListener implements i {
   final Photokinldecollage41 owner;

   CanvasColorPickerListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void a(a dialog) {
   }

   @Override
   public void a(a dialog, int color) {
      this.owner.textBackgroundColor = color;
      this.owner.textSticker.setBackgroundColor(color);
   }
}
