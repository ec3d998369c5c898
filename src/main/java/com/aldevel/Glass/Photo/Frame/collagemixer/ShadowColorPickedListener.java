/*
 * Color picker callback for the text shadow. On OK the color goes into textShadowColor and is
 * drawn as textStickerView's shadow.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage32 activity;

    ShadowColorPickedListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textShadowColor = color;
        // A radius of 0.01 keeps the shadow nearly sharp, shifted 3 pixels left and 3 pixels down.
        activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
