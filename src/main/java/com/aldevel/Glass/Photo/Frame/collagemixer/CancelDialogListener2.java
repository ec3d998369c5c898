/*
 * Click handler that only closes the dialog it was built with. It changes no state or views of
 * Photokinldecollage49.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    private final Dialog dialog;

    CancelDialogListener2(Photokinldecollage49 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
