/*
 * Sets the text background's opacity from a seek bar, reusing the red, green and blue of the
 * stored background color.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Phtokindlelandscapectiro activity;

    BackgroundAlphaListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel: with textBackColor pure red, progress 128 gives
        // argb(128, 255, 0, 0), a half-transparent red, and progress 0 makes the background fully
        // transparent.
        activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackColor), Color.green(activity.textBackColor), Color.blue(activity.textBackColor)));
    }
}
