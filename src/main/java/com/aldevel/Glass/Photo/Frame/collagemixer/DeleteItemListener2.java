/*
 * Removes the item identified by the stored tag from collageView, redraws it and closes the
 * dialog, all in one click.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DeleteItemListener2 implements View.OnClickListener {
    final Photokinldecollage6 collage;
    private final Object tag;
    private final Dialog dialog;

    DeleteItemListener2(Photokinldecollage6 photokinldecollage, Object obj, Dialog dialog) {
        collage = photokinldecollage;
        tag = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        collage.collageView.removeItem(tag);
        // invalidate() makes the view redraw without the removed item.
        collage.collageView.invalidate();
        dialog.dismiss();
    }
}
