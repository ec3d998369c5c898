/*
 * On click, hides mainLayout and backLayout, both static on the editor, and then opens the sticker
 * picker through showStickerPicker.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class HideOverlaysClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  HideOverlaysClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {

    Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
    Photokinldeeditor2.backLayout.setVisibility(View.GONE);
    editor.showStickerPicker();

  }
}
