package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.SeekBar;

/**
 * The three offset bars (manual, auto, extract): the brush point sits (progress - 150) pixels
 * above the finger, so progress 150 puts it under the finger.
 */
class ManualSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Photokindlecuter5 activity;

  ManualSeekListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // The bars are set before the posted loadImage builds the crop view.
    if (this.activity.cropView != null) {
      this.activity.cropView.setOffset(progress - 150);
    }
  }

  public void onStartTrackingTouch(SeekBar seekBar) {}

  public void onStopTrackingTouch(SeekBar seekBar) {}
}
