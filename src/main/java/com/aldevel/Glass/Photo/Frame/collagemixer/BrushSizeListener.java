/*
 * Turns seek bar movement into a brush size on the owning activity's collage view, storing the
 * value in the activity's pendingIndex field before the view reads it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {

    final Photokinldecollage12 owner;

    BrushSizeListener(Photokinldecollage12 inst) {
        owner = inst;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so a progress of 3 gives a brush size of 10 and 25
        // stays 25.
        owner.pendingIndex = (progress >= 10) ? progress
                : 10;
        owner.collageView.setBrushSize(owner.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //Do nothing.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //Do nothing.
    }
}
