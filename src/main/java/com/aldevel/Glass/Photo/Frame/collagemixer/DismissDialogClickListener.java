/*
 * Closes the dialog handed in at construction when clicked, so one instance serves only that
 * dialog; nothing else is touched.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldecollage32 activity;

    DismissDialogClickListener(Photokinldecollage32 photokinldecollage32, Dialog dialog) {
        activity = photokinldecollage32;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
