/*
 * Color picker callback for the text shadow. OK keeps the color in textShadowColor and applies it
 * to textStickerView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    ShadowColorDialogListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textShadowColor = color;
        // A radius of 0.01 keeps the shadow almost sharp; it is offset 3 pixels left and 3 pixels
        // down.
        activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
