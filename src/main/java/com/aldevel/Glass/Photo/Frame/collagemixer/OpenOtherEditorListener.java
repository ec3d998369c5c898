/*
 * Closes the dialog and opens the Seondgallery screen, expecting a result back in the owner.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

class OpenOtherEditorListener implements View.OnClickListener {

    final Photokinldecollage12 owner;
    private final Dialog dialog;

    OpenOtherEditorListener(Photokinldecollage12 activity, Dialog dialog) {
        this.dialog = dialog;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Its result returns to the owner's onActivityResult with request code 105.
        owner.startActivityForResult(new Intent(owner, Seondgallery.class), 105);
    }
}
