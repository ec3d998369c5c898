/*
 * Applies a picked color as the text background and stores it, so the background alpha slider
 * rebuilds its red, green and blue.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Callback for background color picker dialog.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Phtokindlelandscapectiro activity;

    BackgroundColorListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textBackColor = color;
        activity.textEditView.setBackgroundColor(color);
    }

    /**
     * Cancelling leaves the stored color and the background unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
