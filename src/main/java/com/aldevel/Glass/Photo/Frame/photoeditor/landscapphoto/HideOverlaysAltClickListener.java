/*
 * On click, hides both shared panels, backLayout and mainLayout, and then hands over to the
 * editor's showTextEditor.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class HideOverlaysAltClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  HideOverlaysAltClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {

    Photokinldeeditor2.backLayout.setVisibility(View.GONE);
    Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
    editor.showTextEditor();

  }
}
