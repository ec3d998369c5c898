/*
 * Closes the dialog and starts the second gallery activity for a result. Request code 105 lets the
 * owner's result handling tell this return apart.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

class OpenSecondActivityListener implements View.OnClickListener {
    final Photokinldecollage24 owner;
    private final Dialog dialog;

    OpenSecondActivityListener(final Photokinldecollage24 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.startActivityForResult(new Intent(this.owner, Seondgallery.class), 105);
    }
}
