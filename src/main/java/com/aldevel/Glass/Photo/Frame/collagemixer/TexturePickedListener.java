/*
 * Color picker callback that reaches the activity through TextureSelectClickListener. On OK,
 * makeColorMask turns the color into a mask, makeShadowBitmap shades it, and the result becomes
 * photoCanvas's texture. textureResId is not updated.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureSelectClickListener holder;

    TexturePickedListener(TextureSelectClickListener textureSelectClickListener) {
        this.holder = textureSelectClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.holder.activity.photoCanvas.setTexture(this.holder.activity.makeShadowBitmap(this.holder.activity.makeColorMask(color)));
    }
}
