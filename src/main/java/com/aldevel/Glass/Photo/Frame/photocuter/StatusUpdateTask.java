package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows whether undo or redo can be used: the label's text color, the button's image alpha and
 * whether the button takes taps. Runs on the UI thread.
 */
class StatusUpdateTask
  implements Runnable
{
  final Photokindlecuter5 activity;
  private final ImageView button;
  private final int imageAlpha;
  private final boolean clickable;
  private final TextView label;
  private final int textColor;

  StatusUpdateTask(Photokindlecuter5 activity, ImageView button, int imageAlpha, boolean clickable, TextView label, int textColor)
  {
    this.activity = activity;
    this.button = button;
    this.imageAlpha = imageAlpha;
    this.clickable = clickable;
    this.label = label;
    this.textColor = textColor;
  }

  public void run()
  {
    this.label.setTextColor(this.textColor);
    this.button.setImageAlpha(this.imageAlpha);
    this.button.setEnabled(this.clickable);
  }
}
