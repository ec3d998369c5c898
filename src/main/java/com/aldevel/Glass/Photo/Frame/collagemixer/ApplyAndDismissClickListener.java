/*
 * Item and dialog are fixed at construction, so each prompt needs its own instance, and a click
 * acts only on that stored item.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the stored item from photoCanvas, redraws, then closes the dialog.
 */
class ApplyAndDismissClickListener implements View.OnClickListener {

    private final Dialog dialog;
    private final Object item;
    final Photokinldecollage32 activity;

    ApplyAndDismissClickListener(Photokinldecollage32 photokinldecollage32, Object obj, Dialog dialog) {
        activity = photokinldecollage32;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.photoCanvas.removeItem(item);
        // invalidate follows the removal so the next draw of photoCanvas no longer shows the item.
        activity.photoCanvas.invalidate();
        this.dialog.dismiss();
    }
}
