/*
 * On OK, applies the picked color to pictureEditView's text. Unlike the background and shadow
 * pickers, it records the color in no activity field.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class FontColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    FontColorPickerListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {
        this.activity.pictureEditView.setTextColor(paramInt);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
