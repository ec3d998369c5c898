/*
 * Turns brush seek bar moves into the collage brush size, storing the clamped value in the
 * activity's selectionIndex before applying it; only progress changes do anything.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Photokinldecollage24 activity;

    BrushSizeSeekListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int val, boolean fromUser)
    {
        // Brush size never goes below 10
        if (val < 10)
        {
            val = 10;
        }

        // The clamped value is stored and passed on, so progress 4 becomes 10 in both
        // selectionIndex and the brush, while 25 stays 25.
        activity.selectionIndex = val;
        activity.collageView.setBrushSize(activity.selectionIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
