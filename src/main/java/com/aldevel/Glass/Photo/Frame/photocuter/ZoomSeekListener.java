package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.SeekBar;

/**
 * The brush size bar of the manual panel (erase and restore): the brush radius in pixels, at
 * least 1.
 */
class ZoomSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Photokindlecuter5 activity;

  ZoomSeekListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (this.activity.cropView != null) {
      this.activity.cropView.setRadius(Math.max(1, progress));
    }
  }

  public void onStartTrackingTouch(SeekBar seekBar) {}

  public void onStopTrackingTouch(SeekBar seekBar) {}
}
