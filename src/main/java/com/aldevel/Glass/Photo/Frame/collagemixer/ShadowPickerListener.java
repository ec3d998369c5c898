package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picker callback for the text shadow. It keeps the color in textShadowColor and redraws the shadow
 * with it.
 */
class ShadowPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage49 activity;

    ShadowPickerListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textShadowColor = color;
        // The radius is 0.01 rather than 0 because a zero radius removes the shadow.
        this.activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
