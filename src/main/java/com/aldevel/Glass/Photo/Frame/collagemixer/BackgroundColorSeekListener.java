/*
 * Seek bar listener that sets the opacity of the text view's background while keeping the RGB of
 * the activity's textBackgroundColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {

  final Photokinldecollage41 activity;

  BackgroundColorSeekListener(Photokinldecollage41 photokinldecollage) {
    activity = photokinldecollage;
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

    // Progress becomes the alpha: with textBackgroundColor 0xFF00FF00 and progress 128 the
    // background becomes 0x8000FF00.
    this.activity.textSticker.setBackgroundColor(Color.argb(progress,
        Color.red(this.activity.textBackgroundColor),
        Color.green(this.activity.textBackgroundColor),
        Color.blue(this.activity.textBackgroundColor)));

  }

}
