package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;

/**
 * Turns a tapped saved photo into a sticker, then closes the crop dialog.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
  final Photokinldeeditor2 editor;

  ImageItemClickListener(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  /**
   * arg2 is the position in editor.savedItems. It must be in range, and the item there must be a
   * CreationItem.
   */
  @Override
  public void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2,
      final long arg3) {
    // get the clicked photo path
    Kindlenewclass32.selectedImagePath = ((CreationItem) editor.savedItems.get(arg2)).getPath();

    // decode the photo into bitmap
    editor.sourceBitmap =
        BitmapFactory.decodeFile(Kindlenewclass32.selectedImagePath);

    // create a sticker from the photo and add it at the photo panel's center
    BitmapDrawable d = new BitmapDrawable(editor.getResources(), editor.sourceBitmap);
    editor.stickerLayout.addSticker(editor.getApplicationContext(), d,
        editor.stickerLayout.getWidth() / 2, editor.stickerLayout.getHeight() / 2);

    // The dialog closes only after the sticker has been added.
    editor.cropDialog.cancel();
  }
}
