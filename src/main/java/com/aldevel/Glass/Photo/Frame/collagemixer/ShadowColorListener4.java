/*
 * Sets the picked colour as the text editor's shadow and records it in collage.shadowColor;
 * cancelling does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 collage;

    ShadowColorListener4(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        collage.shadowColor = i;
        // The shadow is offset 3 px left and 3 px down with a 0.01 radius.
        collage.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
