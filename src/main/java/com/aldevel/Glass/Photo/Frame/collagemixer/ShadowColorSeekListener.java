/*
 * Sets the text editor's shadow opacity from the seek bar, reusing the red, green and blue of
 * textShadowColor with the progress as alpha.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
        final Photokinldecollage49 activity;
        ShadowColorSeekListener(Photokinldecollage49 ganecollagedmixer) {
          this.activity = ganecollagedmixer;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The shadow keeps a 0.01 radius and an offset of 3 left and 3 down; progress 255 over
            // 0xFF000000 gives an opaque black shadow.
            this.activity.textStickerView.setShadowLayer(0.01f,-3, 3, Color.argb(progress, Color.red(this.activity.textShadowColor), Color.green(this.activity.textShadowColor), Color.blue(this.activity.textShadowColor)));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
