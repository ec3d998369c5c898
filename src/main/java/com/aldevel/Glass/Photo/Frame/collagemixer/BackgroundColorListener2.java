/*
 * Applies the colour chosen in the picker dialog as the text editor's background and keeps it in
 * collage.backColor; cancelling changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 collage;

    BackgroundColorListener2(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
        // backColor holds the same value just applied to the view.
        collage.backColor = i;
        collage.textEditView.setBackgroundColor(i);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
