/*
 * Closes the dialog and opens Kindlenewclass28 for the clicked photo. It passes the PhotoItem's
 * path as the inputpath extra and starts the activity for a result with request code 101.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class OpenEditorListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener(Photokinldecollage19 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Kindlenewclass28.class);
        // item must be a PhotoItem, or this cast throws ClassCastException.
        intent.putExtra("inputpath", ((PhotoItem) item).getPath());
        activity.startActivityForResult(intent, 101);
    }
}
