/*
 * On click, hides the editor's shared backLayout and then calls showSavedPhotos to show the saved
 * photos.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class CloseOverlayClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  CloseOverlayClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {
    Photokinldeeditor2.backLayout.setVisibility(View.GONE);

    editor.showSavedPhotos();
  }
}
