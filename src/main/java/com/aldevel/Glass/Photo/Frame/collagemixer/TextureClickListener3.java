/*
 * Sets collageView's texture from the clicked view, using its id as an index into
 * PhotoApplication2.textureResIds, so view ids must be valid indices there.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener3 implements View.OnClickListener {
   final Photokinldecollage41 owner;

   TextureClickListener3(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onClick(View view) {
      // The palette entry opens a colour picker instead of applying a texture
      if(PhotoApplication2.textureResIds[view.getId()] == R.drawable.txtpltfont) {
         (new AmbilWarnaDialog(this.owner, -65536, true, new TextureColorListener2(this))).show();
      } else {
         // The texture bitmap is built from the resource, blurred, then applied; only this branch
         // records the choice in textureResId.
         this.owner.collageView.setTexture(this.owner.blurBitmap(this.owner.createTexturedBitmap(PhotoApplication2.textureResIds[view.getId()])));
         this.owner.textureResId = PhotoApplication2.textureResIds[view.getId()];
      }

   }
}
