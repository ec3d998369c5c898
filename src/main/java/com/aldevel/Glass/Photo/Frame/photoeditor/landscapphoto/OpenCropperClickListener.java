/*
 * On click, starts Photokindlecuter10 for a result.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter10;

class OpenCropperClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  OpenCropperClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {
    final Intent i = new Intent(editor, Photokindlecuter10.class);
    // Request code 1 is what the editor's onActivityResult sees when the cropper returns; the
    // image picker uses 108 instead.
    editor.startActivityForResult(i, 1);
  }
}
