/*
 * Applies a picked color as the text shadow and stores it in shadowColor, so the shadow alpha
 * slider keeps the same hue.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Callback for shadow color picker dialog.
 */
class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Phtokindlelandscapectiro activity;

    ShadowColorListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // Same shadow layer as ShadowAlphaListener sets: radius 0.01, shifted 3 left and 3 down.
        activity.textEditView.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
