/*
 * Closes the dialog passed at construction when the view is clicked, and does nothing else.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
    final Photokinldecollage6 collage;
    private final Dialog dialog;

    DismissDialogListener3(Photokinldecollage6 photokinldecollage, Dialog dialog) {
        collage = photokinldecollage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
