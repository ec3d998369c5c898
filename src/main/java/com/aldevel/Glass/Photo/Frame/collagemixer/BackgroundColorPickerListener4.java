/*
 * Color-picker callback for the text editor's background: on OK the picked ARGB color is saved in
 * the activity and applied to textEditView's background.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Photokinldecollage12 activity;

    BackgroundColorPickerListener4(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored before the view is updated, so the field and the view hold the same color.
        // onCancel below leaves both untouched.
        activity.backgroundColor = color;
        this.activity.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
