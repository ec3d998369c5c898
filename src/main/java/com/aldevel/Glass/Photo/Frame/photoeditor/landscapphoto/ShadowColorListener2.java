package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Landscape twin of ShadowColorListener: the picked colour becomes the text shadow, kept for
 * ShadowAlphaListener2.
 */
class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldeeditor2 editor;

    ShadowColorListener2(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.shadowColor = color;
        editor.stickerText.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
