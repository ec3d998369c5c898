/*
 * Closes its dialog on click and does nothing else. The activity field is stored but never read in
 * this class.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;

    DialogDismissListener(Photokinldecollage19 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
