/*
 * Works like the first background picker. On OK the picked color goes into textBackColor and
 * becomes pictureEditView's background. Cancelling the dialog changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListenerTwo implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    BackgroundColorPickerListenerTwo(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {
        activity.textBackColor = paramInt;
        this.activity.pictureEditView.setBackgroundColor(paramInt);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
