/*
 * On click, rotates the portrait editor's scaledBitmap 90 degrees clockwise into a new bitmap,
 * stores it back and shows it in cropImageView.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateImageClickListener implements View.OnClickListener {
  final Photokindleportrate1 portraitEditor;

  RotateImageClickListener(final Photokindleportrate1 portraitEditor) {
    this.portraitEditor = portraitEditor;
  }

  @Override
  public void onClick(final View v) {
    try {

      final Matrix matrix = new Matrix();
      matrix.postRotate(90.0F);
      // A 400x300 bitmap comes back as 300x400. If createBitmap throws, the assignment never
      // happens and the old bitmap stays shown.
      portraitEditor.scaledBitmap = Bitmap
          .createBitmap(portraitEditor.scaledBitmap, 0, 0, portraitEditor.scaledBitmap.getWidth(),
              portraitEditor.scaledBitmap.getHeight(), matrix, true);
      portraitEditor.cropImageView.setImageBitmap(portraitEditor.scaledBitmap);
    } catch (final Exception e) {

    }
  }
}
