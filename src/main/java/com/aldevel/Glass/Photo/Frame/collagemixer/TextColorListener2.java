package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Picker callback that applies the chosen color to textStickerView. Cancel leaves the current color
 * unchanged.
 */
class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage49 activity;

    TextColorListener2(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.textStickerView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
