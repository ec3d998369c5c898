/*
 * Click handler that closes a dialog and opens Kindlenewclass28 for one photo item, passing the
 * item's path in the "inputpath" extra.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class ShowPhotoClickListener implements View.OnClickListener {
    private final Dialog dialog;
    /**
     * Held as Object but cast to PhotoItem on click, so anything else passed in fails with
     * ClassCastException only when the view is tapped.
     */
    private final Object photoItem;
    final Photokinldecollage6 activity;

    ShowPhotoClickListener(Photokinldecollage6 activity, Dialog dialog, Object photoItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.photoItem = photoItem;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent i = new Intent(activity, Kindlenewclass28.class);
        i.putExtra("inputpath", ((PhotoItem) photoItem).getPath());
        // Request code 101 lets the activity's result handler recognise the reply from this
        // screen.
        activity.startActivityForResult(i, 101);
    }
}
