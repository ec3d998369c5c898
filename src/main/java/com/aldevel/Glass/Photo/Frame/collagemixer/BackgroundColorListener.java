package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picker callback for the text background. It keeps the color in textBackgroundColor and paints
 * textStickerView with it, and cancel does nothing.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage49 activity;

    BackgroundColorListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textBackgroundColor = color;
        this.activity.textStickerView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
