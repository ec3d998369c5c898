package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A picked color is filled into a texture, passed through blurShadow and set on collageView.
 * textureResId is left unchanged.
 */
class TextureColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureClickListener4 textureListener;

    TextureColorListener3(TextureClickListener4 textureClickListener4) {
        this.textureListener = textureClickListener4;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.textureListener.activity.collageView.setTexture(this.textureListener.activity.blurShadow(this.textureListener.activity.fillBackground(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
