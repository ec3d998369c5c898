package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

/**
 * Portrait twin of CloseOverlayClickListener: closes the add panel and opens the saved pictures.
 */
class CloseOverlayClickListener2 implements View.OnClickListener {
  final Phtokindlelandscapectiro activity;

  CloseOverlayClickListener2(final Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
    activity.showSavedPhotos();
  }
}
