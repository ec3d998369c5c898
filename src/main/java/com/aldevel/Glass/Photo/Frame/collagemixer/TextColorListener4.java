/*
 * Color-picker callback that sets the text editing view's text color on OK. Unlike the background
 * and shadow listeners, it does not store the color in a field.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage12 activity;

    TextColorListener4(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is applied only to the view, so reading it later must go through textEditView.
        activity.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
