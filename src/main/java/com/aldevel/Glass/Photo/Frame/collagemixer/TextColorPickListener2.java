/*
 * Color picker callback that applies the chosen color to the text view on OK; cancel leaves the
 * current color unchanged.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
  final Photokinldecollage41 activity;

  TextColorPickListener2(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
    this.activity.textSticker.setTextColor(selectedColor);
  }

  @Override
  public void onCancel(AmbilWarnaDialog dialog) {
  }
}
