/*
 * Click listener that cancels the Dialog given to its constructor; it also keeps the
 * Photokinldeeditor2 it was built for.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener2 implements View.OnClickListener {

    private final Dialog dialog;
    final Photokinldeeditor2 editor;

    DialogCancelListener2(final Photokinldeeditor2 editor, Dialog dialog) {
            this.editor = editor;
            this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
            dialog.cancel();
    }
}
