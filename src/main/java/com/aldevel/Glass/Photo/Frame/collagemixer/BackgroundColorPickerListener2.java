/*
 * Applies the color confirmed in the color picker as the owner's background color and paints the
 * text preview with it; cancelling changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage24 owner;

    BackgroundColorPickerListener2( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Storing the color lets the alpha seek bar reuse its RGB later.
        this.owner.backgroundColor = color;
        this.owner.textPreview.setBackgroundColor(color);
    }
}
