/*
 * On click, opens a color picker seeded with the editor's selectedFont color and passes the choice
 * to ColorPickedHandler, which writes it back into selectedFont.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    ColorPickerOpener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }


    @Override
    public void onClick(View view) {
        AmbilWarnaDialog colorPickerDialog =
                new AmbilWarnaDialog(this.editor,
                        this.editor.selectedFont,
                        new ColorPickedHandler(this));
        colorPickerDialog.show();
    }
}
