/*
 * Applies a picked color straight to the text; unlike the background and shadow callbacks, it
 * stores the color in no activity field.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Callback for text color picker dialog.
 */
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Phtokindlelandscapectiro activity;

    TextColorListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.textEditView.setTextColor(color);
    }

    /**
     * Cancelling keeps the current text color.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
