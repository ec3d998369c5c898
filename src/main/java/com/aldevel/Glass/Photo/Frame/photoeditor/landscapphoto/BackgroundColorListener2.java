package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Landscape twin of BackgroundColorListener: the picked colour becomes the text background, kept
 * for BackgroundAlphaListener2.
 */
class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldeeditor2 editor;

    BackgroundColorListener2(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textBackColor = color;
        editor.stickerText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
