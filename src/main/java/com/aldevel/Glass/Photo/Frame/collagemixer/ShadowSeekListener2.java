/*
 * Recolours the text preview's shadow while the seek bar moves, keeping the red, green and blue of
 * the activity's shadowColor and taking alpha from the progress; the touch start and stop
 * callbacks do nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener2 implements SeekBar.OnSeekBarChangeListener
{
    final Photokinldecollage24 activity;

    ShadowSeekListener2(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress is used as the alpha of the shadow colour
        activity.textPreview.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor),
                Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
