/*
 * On click, snapshots the crop layout into PhotoApplication2.sharedBitmap, closes the crop dialog
 * and finishes the editor with RESULT_OK and the image path in the "path" extra.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

class ConfirmClickListener implements View.OnClickListener {
    final Photokinldeeditor7 editor;

    ConfirmClickListener(Photokinldeeditor7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Any exception here is swallowed, so the dialog stays open, the activity keeps running
        // and no message is shown.
        try {
            PhotoApplication2.sharedBitmap = Photokinldeeditor7.captureView(this.editor.cropLayout);
            this.editor.cropDialog.dismiss();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("path", this.editor.imagePath);
            this.editor.setResult(Activity.RESULT_OK, returnIntent);
            this.editor.finish();
        } catch (Exception e) {
        }
    }
}
