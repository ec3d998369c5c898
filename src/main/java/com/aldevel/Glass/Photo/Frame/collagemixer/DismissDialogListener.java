/*
 * Click handler that dismisses the dialog it was built with and changes nothing else on the owner
 * activity.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldecollage24 owner;

    DismissDialogListener( Photokinldecollage24 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
