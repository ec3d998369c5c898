/*
 * Colour-picker callback opened by TextureClickListener3; it reaches the activity through that
 * listener's owner.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final TextureClickListener3 clickListener;

   TextureColorListener2(TextureClickListener3 listener) {
      this.clickListener = listener;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // A bitmap is built from the picked colour, blurred and set as the texture; textureResId is
      // not updated for colour textures.
      this.clickListener.owner.collageView.setTexture(this.clickListener.owner.blurBitmap(this.clickListener.owner.createColoredBitmap(color)));
   }
}
