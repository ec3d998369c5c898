package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

/**
 * Portrait twin of HideOverlaysAltClickListener: closes the panels and opens the text editor.
 */
class HideOverlaysAltClickListener2 implements View.OnClickListener {
  final Phtokindlelandscapectiro activity;

  HideOverlaysAltClickListener2(final Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
    Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
    activity.showTextEditor();
  }
}
