/*
 * Turns a color confirmed in the texture picker into a color mask, adds a shadow and sets the
 * result as the collage view's texture. It reaches the activity through the click listener that
 * opened the dialog.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener2 parent;

    TexturePickerListener(final TextureClickListener2 listener) {
        this.parent = listener;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        this.parent.owner.collageView.setTexture(this.parent.owner.createShadowBitmap(this.parent.owner.createColorMask(color)));
    }
}
