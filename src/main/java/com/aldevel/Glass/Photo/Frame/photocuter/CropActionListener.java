package com.aldevel.Glass.Photo.Frame.photocuter;

import android.view.View;

/**
 * Told by the crop view when the extract outline is closed: the cut and cancel buttons are shown
 * so that the user can keep what is inside the outline or drop the outline.
 */
class CropActionListener
{
  final Photokindlecuter5 activity;

  CropActionListener(Photokindlecuter5 activity)
  {
    this.activity = activity;
  }

  void onOutlineClosed()
  {
    this.activity.pngLayout.setVisibility(View.GONE);
    this.activity.panelLayout.setVisibility(View.VISIBLE);
  }
}
