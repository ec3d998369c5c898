/*
 * Turns seek bar progress into the collage brush size, with a minimum of 10. It stores the size in
 * pendingCount and then applies it to collageView.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage19 activity;

    BrushSizeListener2(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int n = progress;
        // Example: progress 4 gives a brush size of 10, while progress 25 stays 25.
        if (progress < 10) {
            n = 10;
        }
        activity.pendingCount = n;
        activity.collageView.setBrushSize(activity.pendingCount);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
