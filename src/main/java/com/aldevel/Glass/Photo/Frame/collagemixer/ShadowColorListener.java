/*
 * Applies the picked colour to the activity's text editor as its shadow and remembers it in
 * shadowColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage12 owner;

    ShadowColorListener(Photokinldecollage12 inst) {
        owner = inst;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        // A radius of 0.01 with offsets of -3 and 3 draws a near-sharp shadow 3 pixels left of and
        // 3 pixels below the text.
        owner.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        //do nothing
    }
}
