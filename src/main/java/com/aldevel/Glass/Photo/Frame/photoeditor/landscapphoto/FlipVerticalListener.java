/*
 * Mirrors the editor's bitmap top to bottom on each click, replacing editor.bitmap with the
 * flipped copy and showing it in the crop view.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
    final Photokinldeeditor4 editor;

    FlipVerticalListener(Photokinldeeditor4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // A y-scale of -1 mirrors vertically; createBitmap applies it over the whole image with
        // filtering on.
        matrix.preScale(1.0f, -1.0f);
        this.editor.bitmap = Bitmap.createBitmap(this.editor.bitmap, 0, 0, this.editor.bitmap.getWidth(),
                this.editor.bitmap.getHeight(), matrix, true);
        this.editor.cropView.setImageBitmap(this.editor.bitmap);
    }
}
