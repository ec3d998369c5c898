/*
 * Closes the dialog, then launches Seondgallery for a result under request code 105. The answer
 * comes back through the activity's onActivityResult with that code.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

class OpenGalleryListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;

    OpenGalleryListener(Photokinldecollage19 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Seondgallery.class);
        activity.startActivityForResult(intent, 105);
    }
}
