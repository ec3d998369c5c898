/*
 * When a color is confirmed in the picker, stores it as the owner's background color and paints
 * the text preview with it; cancelling leaves both unchanged.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class SecondBackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage26 owner;

    SecondBackgroundColorPickerListener( Photokinldecollage26 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.owner.backgroundColor = color;
        this.owner.textPreviewView.setBackgroundColor(color);
    }
}
