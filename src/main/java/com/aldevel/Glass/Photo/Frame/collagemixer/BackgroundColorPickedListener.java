/*
 * Color picker callback for the text background. On OK the color goes into textBackColor and
 * becomes textStickerView's background; cancel changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    BackgroundColorPickedListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textBackColor = color;
        activity.textStickerView.setBackgroundColor(color);
    }
}
