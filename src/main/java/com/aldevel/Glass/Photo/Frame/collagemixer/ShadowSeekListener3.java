/*
 * Seek bar listener that sets the opacity of the text view's shadow while keeping the RGB of
 * textShadowColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener3 implements SeekBar.OnSeekBarChangeListener {

  final Photokinldecollage41 activity;

  ShadowSeekListener3(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress,
      boolean fromUser) {
    // The shadow has a near-zero blur radius and sits 3 px left and 3 px down; progress 64 with a
    // white shadow color gives 0x40FFFFFF.
    this.activity.textSticker.setShadowLayer(.01f, -3,
        3,
        Color.argb(progress, Color.red(this.activity.textShadowColor),
            Color.green(this.activity.textShadowColor),
            Color.blue(this.activity.textShadowColor)));

  }

}
