/*
 * Rebuilds the text background from textBackColor's red, green and blue and uses the bar's
 * progress as its alpha, so the bar fades the background without changing its hue.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Landscape twin of BackgroundAlphaListener: the progress (0 to 255) is the text background's alpha.
 */
class BackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldeeditor2 editor;

    BackgroundAlphaListener2(Photokinldeeditor2 editor) {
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
        // The stored colour's own alpha is dropped: 0xFFFF0000 at progress 128 gives 0x80FF0000.
        // With textBackColor 0, the background becomes black at that alpha.
        editor.stickerText.setBackgroundColor(Color.argb(progress, Color.red(editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
    }
}
