/*
 * Request code 105 is what the activity's onActivityResult receives when Seondgallery returns. It
 * sets this request apart from the editor request, which uses 101.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

/**
 * Closes the dialog, then starts Seondgallery for a result.
 */
class OpenGalleryListener2 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    private final Dialog dialog;

    OpenGalleryListener2(Photokinldecollage49 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Seondgallery.class), 105);
    }
}
