/*
 * Records the picked colour in collage.shadowColor and applies it as the editor's text shadow;
 * cancelling leaves both unchanged.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 collage;

    ShadowColorPickerListener3(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        collage.shadowColor = i;
        // With dx -3 and dy 3 the shadow sits 3 px left of and below the text.
        collage.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
