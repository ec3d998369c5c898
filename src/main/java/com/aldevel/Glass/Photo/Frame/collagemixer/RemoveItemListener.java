/*
 * Removes the given item from the collage view, redraws the view and then closes the dialog.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class RemoveItemListener implements View.OnClickListener {
    private final Object item;
    final Photokinldecollage24 owner;
    private final Dialog dialog;

    RemoveItemListener( Photokinldecollage24 owner, Object item,Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.owner.collageView.removeItem(this.item);
        // Redrawing right after the removal keeps the removed item from staying on screen until
        // some later redraw.
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}
