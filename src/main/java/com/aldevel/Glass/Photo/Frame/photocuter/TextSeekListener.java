package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.SeekBar;

/**
 * The tolerance bar of the auto panel: how far a color may be from the tapped one and still be
 * erased.
 */
class TextSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final Photokindlecuter5 activity;

  TextSeekListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    if (this.activity.cropView != null) {
      this.activity.cropView.setThreshold(progress);
    }
  }

  public void onStartTrackingTouch(SeekBar seekBar) {}

  public void onStopTrackingTouch(SeekBar seekBar) {}
}
