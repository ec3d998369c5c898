/*
 * Color picker callback that stores the picked color in textShadowColor and draws a shadow in that
 * color on textStickerView. Cancel changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage49 activity;

    ShadowColorListener3(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textShadowColor = color;
        // A radius of 0.01 keeps the shadow sharp, and the offset moves it 3 pixels left and 3
        // pixels down.
        this.activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
