/*
 * Closes the dialog passed to its constructor when the bound view is clicked, without touching the
 * activity's editor state.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final Phtokindlelandscapectiro activity;
    private final Dialog dialog;

    DismissDialogListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
