/*
 * Closes the dialog it was given when its view is clicked; nothing else changes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final Photokinldecollage12 owner;
    private final Dialog dialog;

    DismissClickListener(Photokinldecollage12 activity, Dialog dialog) {
        this.dialog = dialog;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
