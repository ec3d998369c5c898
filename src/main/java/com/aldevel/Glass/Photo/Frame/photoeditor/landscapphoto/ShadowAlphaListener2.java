/*
 * Rebuilds the text sticker's shadow on every seek bar change from the editor's stored shadow
 * colour, changing only its alpha; starting or stopping a drag does nothing.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Landscape twin of ShadowAlphaListener: the progress (0 to 255) is the text shadow's alpha.
 */
class ShadowAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldeeditor2 editor;

    ShadowAlphaListener2(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with a red shadow colour gives a half-transparent red shadow, with
        // the same blur and offset that ShadowColorListener2 uses.
        editor.stickerText.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
    }
}
