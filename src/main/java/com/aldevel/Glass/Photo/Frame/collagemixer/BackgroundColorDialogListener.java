/*
 * Color picker callback for the text background. OK stores the chosen color in textBackColor and
 * paints textStickerView's background with it; cancel leaves both as they were.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage32 activity;

    BackgroundColorDialogListener(Photokinldecollage32 photokinldecollage32) {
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
