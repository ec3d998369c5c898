/*
 * Click handler that closes the dialog passed to its constructor by dismissing it and makes no
 * other change to the editor.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldeeditor2 editor;

    DismissDialogListener2(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
