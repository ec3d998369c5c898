package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

/**
 * Portrait twin of HideOverlaysClickListener: closes the panels and opens the sticker picker.
 */
class HideOverlaysClickListener2 implements View.OnClickListener {
  final Phtokindlelandscapectiro activity;

  HideOverlaysClickListener2(final Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
    Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
    activity.showStickerPicker();
  }
}
