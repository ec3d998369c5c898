/*
 * Applies the colour chosen in the picker dialog as the text editor's background and records it in
 * collage.backColor; cancelling leaves both untouched.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 collage;

    BackgroundColorPickerListener3(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        collage.backColor = i;
        // The view and backColor are set from the same picked int.
        collage.textEditView.setBackgroundColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
