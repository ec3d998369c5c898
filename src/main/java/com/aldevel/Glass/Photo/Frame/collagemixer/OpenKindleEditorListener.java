/*
 * Closes the dialog, then opens the Kindlenewclass28 screen for the clicked photo item, passing
 * its file path under the extra key inputpath.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class OpenKindleEditorListener implements View.OnClickListener {

    final Photokinldecollage12 owner;
    private final Dialog dialog;
    private final Object object;

    OpenKindleEditorListener(Photokinldecollage12 activity, Dialog dialog, Object object) {
        this.dialog = dialog;
        this.object = object;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent ii = new Intent(owner, Kindlenewclass28.class);
        // The captured object must be a PhotoItem, or this cast throws ClassCastException.
        ii.putExtra("inputpath", ((PhotoItem) object).getPath());
        // The result returns to the owner's onActivityResult with request code 101.
        owner.startActivityForResult(ii, 101);
    }
}
