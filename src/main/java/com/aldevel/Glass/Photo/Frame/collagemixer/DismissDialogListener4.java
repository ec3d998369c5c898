/*
 * Click handler that closes a given dialog. The activity reference is kept, but onClick does not
 * use it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldecollage6 activity;

    DismissDialogListener4(Photokinldecollage6 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
