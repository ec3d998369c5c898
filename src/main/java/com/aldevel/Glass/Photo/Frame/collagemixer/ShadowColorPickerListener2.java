/*
 * Stores a color confirmed in the picker as the owner's shadow color and applies it to the text
 * preview; cancelling does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage24 owner;

    ShadowColorPickerListener2( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.shadowColor = color;
        // Shadow radius 0.01, with the shadow moved 3 pixels left and 3 pixels down.
        this.owner.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
