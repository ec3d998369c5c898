/*
 * Turns a picked colour into a texture for collageView. It builds a coloured bitmap, passes it
 * through createShadowBitmap and sets it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener5 owner;

    TextureColorPickerListener2(TextureClickListener5 textureClickListener5) {
        owner = textureClickListener5;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        // collage is reached through the owning TextureClickListener5; textureResId is not changed
        // here.
        owner.collage.collageView.setTexture(owner.collage.createShadowBitmap(owner.collage.createColoredBitmap(i)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
