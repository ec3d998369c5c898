/*
 * Drives the text preview's background transparency from a seek bar, keeping the red, green and
 * blue of the owner's stored background color and replacing only its alpha.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage24 owner;

    AlphaSeekBarListener( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha channel, so progress 128 over a red background
        // gives argb(128, 255, 0, 0), a half-transparent red.
        this.owner.textPreview.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backgroundColor), Color.green(this.owner.backgroundColor), Color.blue(this.owner.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
