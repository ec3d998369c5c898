/*
 * Seek bar handler that sets the brush size on Photokinldecollage49's collageView. Only progress
 * changes count; touch start and stop do nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeListener4 implements SeekBar.OnSeekBarChangeListener {

    final Photokinldecollage49 activity;

    BrushSizeListener4(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 are raised to 10, so progress 4 gives a brush size of 10, while 25
        // passes through unchanged.
        if (progress < 10) {
            progress = 10;
        }
        this.activity.brushSize = progress;
        this.activity.collageView.setBrushSize(this.activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
