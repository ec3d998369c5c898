package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DeleteObjectListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    private final Object target;

    private final Dialog dialog;

    DeleteObjectListener(Photokinldecollage49 activity, Object obj, Dialog dialog) {
        this.activity = activity;
        this.target = obj;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The target is removed from collageView, which is redrawn at once, and then the dialog is
        // closed.
        this.activity.collageView.removeItem(this.target);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
