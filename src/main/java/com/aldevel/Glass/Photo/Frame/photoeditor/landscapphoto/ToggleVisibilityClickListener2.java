/*
 * Toggles the portrait editor's add panel through the shared static panel fields and hidden flags
 * of Phtokindlelandscapectiro.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

/**
 * Portrait twin of ToggleVisibilityClickListener: opens or closes the add panel, closing the layer
 * panel when it opens.
 */
class ToggleVisibilityClickListener2 implements View.OnClickListener {
  final Phtokindlelandscapectiro activity;

  ToggleVisibilityClickListener2(final Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    // The flag, not the view's visibility, picks the branch, so it must stay in step with
    // backLayout.
    if (Phtokindlelandscapectiro.backLayoutHidden) {
      Phtokindlelandscapectiro.backLayout.setVisibility(View.VISIBLE);
      Phtokindlelandscapectiro.backLayoutHidden = false;
      Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
      Phtokindlelandscapectiro.mainLayoutHidden = true;
    } else {
      Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
      Phtokindlelandscapectiro.backLayoutHidden = true;
    }
    // The click hint is hidden after any click, whichever branch ran.
    Phtokindlelandscapectiro.clickHintView.setVisibility(View.INVISIBLE);
  }
}
