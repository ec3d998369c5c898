/*
 * Dialog button handler that closes the dialog and opens the Filterlandscap screen for the chosen
 * photo, passing its path as inputpath.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Filterlandscap;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class OpenFilterClickListener implements View.OnClickListener {

    final Photokinldecollage26 activity;
    private final Object item;
    private final Dialog dialog;

    OpenFilterClickListener(Photokinldecollage26 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Filterlandscap.class);
        intent.putExtra("inputpath", ((PhotoItem) item).getPath());
        // Request code 101 identifies this filter request when the activity receives the result.
        activity.startActivityForResult(intent, 101);
    }
}
