/*
 * Seek bar listener that recolours the text shadow as the bar moves. The progress value becomes
 * the shadow's alpha over the RGB of the activity's shadowColor, with a fixed tiny radius and an
 * offset of -3, 3.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Photokinldecollage12 activity;

    ShadowSeekBarListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Color.argb takes alpha from 0 to 255, so the bar's maximum should stay within that
        // range.
        activity.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress,
                Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
