/*
 * On click, stores the cropped image in the static Photokinldeeditor4.cachedBitmap, sets
 * PhotoApplication2.defaultMode to 2 and finishes with RESULT_OK.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

class CropDoneClickListener implements View.OnClickListener {
    final Photokinldeeditor4 editor;

    CropDoneClickListener(Photokinldeeditor4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        Photokinldeeditor4.cachedBitmap = this.editor.cropView.getCroppedImage();
        Intent returnIntent = new Intent();
        // When this activity is embedded in a parent, the result is set on the parent instead;
        // otherwise both branches do the same. The returned intent carries no extras, so the
        // cropped image travels only through cachedBitmap.
        if (this.editor.getParent() == null) {
            this.editor.setResult(Activity.RESULT_OK, returnIntent);
            PhotoApplication2.defaultMode = 2;
            this.editor.finish();
        } else {
            this.editor.getParent().setResult(Activity.RESULT_OK, returnIntent);
            PhotoApplication2.defaultMode = 2;
            this.editor.finish();
        }
    }
}
