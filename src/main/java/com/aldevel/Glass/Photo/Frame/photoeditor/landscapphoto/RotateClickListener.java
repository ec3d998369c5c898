/*
 * Rotates the scaled image 90 degrees clockwise on each click, replacing editor.scaledBitmap and
 * refreshing the crop image view.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final Photokinldeeditor7 editor;

    RotateClickListener(Photokinldeeditor7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Any exception is swallowed; because the assignment happens only after createBitmap
        // succeeds, scaledBitmap and the view stay unchanged.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            this.editor.scaledBitmap = Bitmap.createBitmap(this.editor.scaledBitmap, 0, 0,
                    this.editor.scaledBitmap.getWidth(), this.editor.scaledBitmap.getHeight(), matrix, true);
            this.editor.cropImageView.setImageBitmap(this.editor.scaledBitmap);
        } catch (Exception e) {
        }
    }
}
