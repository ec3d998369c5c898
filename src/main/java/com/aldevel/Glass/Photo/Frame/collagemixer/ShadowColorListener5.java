/*
 * Color-picker callback that records the chosen shadow color on the activity and applies it as a
 * drop shadow on the text editing view.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage12 activity;

    ShadowColorListener5(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // Radius 0.01 gives an almost unblurred shadow, shifted 3 pixels left (dx -3) and 3 pixels
        // down (dy 3).
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
