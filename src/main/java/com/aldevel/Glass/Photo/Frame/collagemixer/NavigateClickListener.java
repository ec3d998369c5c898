/*
 * Click handler that starts the Seondgallery activity expecting a result.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

/**
 * Click handler that closes the dialog and then opens Seondgallery.
 */
class NavigateClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldecollage6 activity;

    NavigateClickListener(Photokinldecollage6 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Request code 105 lets the activity's result handler tell this gallery's reply apart from
        // other launches, such as code 101 from ShowPhotoClickListener.
        activity.startActivityForResult(new Intent(activity, Seondgallery.class), 105);
    }
}
