/*
 * Maps the seek bar position to the brush size on photoCanvas, keeping the clamped value in
 * selectedIndex.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage32 activity;

    BrushSizeSeekBarListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Brush size never goes below 10
        if (progress < 10) {
            progress = 10;
        }
        // fromUser is ignored, so programmatic changes apply too. For example, progress 4 becomes
        // 10, while progress 25 stays 25.
        activity.selectedIndex = progress;
        activity.photoCanvas.setBrushSize(activity.selectedIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
