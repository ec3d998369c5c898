/*
 * Fades the text editor's background by using the seek bar progress as the alpha over the stored
 * textBackgroundColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener2 implements SeekBar.OnSeekBarChangeListener {
        final Photokinldecollage49 activity;
        BackgroundColorSeekListener2(Photokinldecollage49 ganecollagedmixer) {
            this.activity = ganecollagedmixer;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only the red, green and blue of textBackgroundColor are kept and progress replaces
            // its alpha, so progress 128 over 0xFFFF0000 gives 0x80FF0000.
            this.activity.textStickerView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
