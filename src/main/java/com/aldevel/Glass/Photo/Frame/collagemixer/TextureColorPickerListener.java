/*
 * Builds a solid-color collage texture from the picked color. colorMaskBitmap makes the bitmap,
 * createShadow wraps it as image textures are wrapped, and collageView shows it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener owner;
    TextureColorPickerListener(TextureClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {
        // The activity is reached through the owning TextureClickListener. textureRes is not
        // updated for color textures.
        Bitmap background = this.owner.activity.createShadow(this.owner.activity.colorMaskBitmap(paramInt));
        this.owner.activity.collageView.setTexture(background);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
