/*
 * Sets the text shadow's opacity from a seek bar, rebuilding the shadow from the stored shadow
 * color's red, green and blue.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Phtokindlelandscapectiro activity;

    ShadowAlphaListener(Phtokindlelandscapectiro activity) {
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
        // Progress is the alpha, so 0 makes the shadow invisible; radius 0.01 and offsets -3 x, 3
        // y match ShadowColorListener, a sharp shadow left of and below the text.
        activity.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
