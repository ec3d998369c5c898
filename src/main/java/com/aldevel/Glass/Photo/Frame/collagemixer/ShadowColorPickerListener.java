/*
 * On OK, stores the picked color as textShadowColor and gives pictureEditView's text a shadow in
 * that color.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    ShadowColorPickerListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {
        activity.textShadowColor = paramInt;
        // A radius of 0.01 gives a near-sharp shadow, offset 3 px left and 3 px down.
        this.activity.pictureEditView.setShadowLayer(0.01f, -3f, 3f, paramInt);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
