/*
 * Sets the owner's text preview to the color confirmed in the picker. The color goes only to the
 * view and is not kept in a field; cancelling does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class SecondTextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage26 owner;

    SecondTextColorPickerListener( Photokinldecollage26 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.textPreviewView.setTextColor(color);
    }
}
