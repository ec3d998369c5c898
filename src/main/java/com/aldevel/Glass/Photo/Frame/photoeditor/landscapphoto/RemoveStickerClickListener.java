/*
 * On click, if the shared photoImage exists, it clears its bitmap, empties its parent layout and
 * removes the parent's touch listener. It then drops the reference, hides mainLayout and sets
 * mainLayoutHidden. stickerLayout is refreshed either way.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.RelativeLayout;

class RemoveStickerClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  RemoveStickerClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {

    if (Photokinldeeditor2.photoImage != null) {

      Photokinldeeditor2.photoImage.setImageBitmap(null);
      // The parent must be read before removeAllViews detaches photoImage from it.
      RelativeLayout rl2 = (RelativeLayout) Photokinldeeditor2.photoImage.getParent();
      rl2.removeAllViews();
      rl2.setOnTouchListener(null);

      // With the static reference cleared, a second click skips this block and only refreshes
      // stickerLayout.
      Photokinldeeditor2.photoImage = null;
      Photokinldeeditor2.mainLayout.setVisibility(View.GONE);

      Photokinldeeditor2.mainLayoutHidden = true;
      editor.stickerLayout.refresh();

    }
    editor.stickerLayout.refresh();
  }
}
