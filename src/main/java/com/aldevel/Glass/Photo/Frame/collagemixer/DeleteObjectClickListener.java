/*
 * On a click, removes the captured item from the collage view, redraws the view and closes the
 * dialog.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DeleteObjectClickListener implements View.OnClickListener {

    final Photokinldecollage12 owner;
    private final Object object;
    private final Dialog dialog;

    DeleteObjectClickListener(Photokinldecollage12 activity, Object object, Dialog dialog) {
        this.object = object;
        this.dialog = dialog;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.collageView.removeItem(object);
        // Without this, the removed item would stay on screen until something else triggers a
        // redraw.
        owner.collageView.invalidate();
        dialog.dismiss();
    }
}
