/*
 * Click handler that only dismisses the dialog it was built with and leaves the activity
 * untouched.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

    final Photokinldecollage26 activity;
    private final Dialog dialog;

    DismissClickListener2(Photokinldecollage26 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
