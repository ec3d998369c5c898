package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

/**
 * Toggles the right swipe layout. Opening it also closes the left one, so at most one is shown.
 * Each hidden flag must change along with its layout.
 */
class ToggleVisibilityClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  ToggleVisibilityClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {

    if (Photokinldeeditor2.swipeRightHidden) {

      Photokinldeeditor2.swipeRightLayout.setVisibility(View.VISIBLE);
      Photokinldeeditor2.swipeRightHidden = false;
      Photokinldeeditor2.swipeLeftLayout.setVisibility(View.GONE);
      Photokinldeeditor2.swipeLeftHidden = true;
    } else {

      Photokinldeeditor2.swipeRightLayout.setVisibility(View.GONE);
      Photokinldeeditor2.swipeRightHidden = true;
    }
    // tutorial1 is hidden on both branches.
    Photokinldeeditor2.tutorial1.setVisibility(View.INVISIBLE);
  }
}
