/*
 * Color-picker callback for the text background. On OK it stores the chosen color in textBackColor
 * and paints pictureEditView's background with it. Cancel leaves both unchanged.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    BackgroundColorPickerListener(Photokinldecollage19 activity) {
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
