/*
 * When clicked, removes the given item from collageView, redraws the view so the removal shows,
 * then closes the dialog that offered the action.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DeleteItemListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Object item;
    private final Dialog dialog;

    DeleteItemListener(Photokinldecollage19 activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
