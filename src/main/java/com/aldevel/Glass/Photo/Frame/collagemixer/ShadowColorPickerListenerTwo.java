/*
 * Works like the first shadow picker: on OK it saves textShadowColor and sets pictureEditView's
 * text shadow.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListenerTwo implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage19 activity;

    ShadowColorPickerListenerTwo(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog paramAmbilWarnaDialog, int paramInt) {
        activity.textShadowColor = paramInt;
        // The shadow is almost unblurred (radius 0.01) and offset 3 px left and 3 px down. Cancel
        // is ignored.
        this.activity.pictureEditView.setShadowLayer(0.01f, -3f, 3f, paramInt);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
