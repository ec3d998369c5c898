package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
  final Photokinldeeditor2 editor;

  PickImageClickListener(final Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(final View v) {

    final Intent intent = new Intent(editor, Photokinldeeditor7.class);
    intent.setType("image/*");
    intent.putExtra("phtoocropdiog", true);
    intent.putExtra("phooviwers", 2);
    // Request code 108 keeps this result apart from the cropper's code 1 when it reaches the
    // editor's onActivityResult.
    editor.startActivityForResult(intent, 108);
  }
}
