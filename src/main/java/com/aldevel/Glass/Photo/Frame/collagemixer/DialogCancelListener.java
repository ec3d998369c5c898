/*
 * Click handler that only dismisses the dialog it was built with. The stored activity reference is
 * not read here.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;

    DialogCancelListener(Photokinldecollage19 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
