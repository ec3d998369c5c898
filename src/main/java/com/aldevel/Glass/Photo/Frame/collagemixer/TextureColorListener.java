/*
 * Builds a texture from a picked colour: the activity makes a bitmap of that colour, blurShadow
 * processes it, and the result is set as the collage view's texture.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TexturePickClickListener parent;

    TextureColorListener(TexturePickClickListener inst) {
        parent = inst;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Reaches the activity through the parent listener; textureId is not updated here, unlike
        // the tiled-drawable branch.
        parent.owner.collageView.setTexture(parent.owner.blurShadow(parent.owner.createColorBitmap(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        //do nothing
    }
}
