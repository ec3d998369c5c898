/*
 * Toggles the shared backLayout, using backLayoutHidden as its record of state. Opening it also
 * hides mainLayout and sets mainLayoutHidden, so this click never leaves both panels shown.
 * Closing it only hides backLayout.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class ToggleVisibilityClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  ToggleVisibilityClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {

    // Starting with the flag true, one tap shows backLayout and sets the flag false. The next tap
    // hides it and sets the flag true again.
    if (Photokinldeeditor2.backLayoutHidden) {

      Photokinldeeditor2.backLayout.setVisibility(View.VISIBLE);
      Photokinldeeditor2.backLayoutHidden = false;
      Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
      Photokinldeeditor2.mainLayoutHidden = true;
    } else {

      Photokinldeeditor2.backLayout.setVisibility(View.GONE);
      Photokinldeeditor2.backLayoutHidden = true;
    }
    // clickText is hidden on both branches.
    Photokinldeeditor2.clickText.setVisibility(View.INVISIBLE);
  }
}
