/*
 * Applies the color confirmed in the picker dialog as the text preview's text color; cancelling
 * leaves the text color as it was.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage24 owner;

    TextColorPickerListener2( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textPreview.setTextColor(color);
    }
}
