/*
 * Dialog button handler that closes the dialog and opens the Seondgallery picker, expecting a
 * result back.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

class OpenGalleryClickListener implements View.OnClickListener {

    final Photokinldecollage26 activity;
    private final Dialog dialog;

    OpenGalleryClickListener(Photokinldecollage26 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(activity, Seondgallery.class);
        // Request code 105 lets the activity's result callback tell a gallery pick apart from the
        // filter request, which uses 101.
        activity.startActivityForResult(intent, 105);
    }
}
