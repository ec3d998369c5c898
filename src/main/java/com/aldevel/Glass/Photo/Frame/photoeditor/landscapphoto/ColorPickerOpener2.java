package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Portrait twin of ColorPickerOpener: opens the picker on the canvas colour.
 */
class ColorPickerOpener2 implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    ColorPickerOpener2(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(activity, activity.backgroundColor, new ColorPickedHandler2(this)).show();
    }
}
