/*
 * Applies the color picked in the dialog opened by ColorPickerOpener as a plain background for the
 * editor's photo layout, and stores it as the editor's current color. It then clears the photo and
 * hides both shared panels. When the tutorial step is 0, it also shows the next hint, leaves only
 * the gallery button enabled and advances the step to 1.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedHandler implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpener parent;

    ColorPickedHandler(ColorPickerOpener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.editor.photoLayout.setBackgroundColor(color);
        parent.editor.selectedFont = color;
        // Width and height of -1 are MATCH_PARENT, so the colored layout fills its parent.
        parent.editor.photoLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // Clearing the image lets the new background color show through.
        parent.editor.photoView.setImageBitmap(null);
        Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
        Photokinldeeditor2.mainLayoutHidden = true;
        Photokinldeeditor2.backLayout.setVisibility(View.GONE);
        Photokinldeeditor2.backLayoutHidden = true;

        // A missing "tut" key reads as 9, which skips this block; only a stored 0 runs it.
        if (Photokinldeeditor2.preferences.getInt("tut", 9) == 0) {
            Photokinldeeditor2.backLayout.setVisibility(View.GONE);
            Photokinldeeditor2.backLayoutHidden = true;
            Photokinldeeditor2.clickText.setVisibility(View.GONE);
            Photokinldeeditor2.photoText.setVisibility(View.VISIBLE);
            Photokinldeeditor2.changeButton.setEnabled(false);
            Photokinldeeditor2.galleryButton.setEnabled(true);
            Photokinldeeditor2.photoButton.setEnabled(false);
            Photokinldeeditor2.overButton.setEnabled(false);
            Photokinldeeditor2.frameButton.setEnabled(false);
            Photokinldeeditor2.saveButton.setEnabled(false);
            SharedPreferences.Editor editor1 = Photokinldeeditor2.preferences.edit();
            editor1.putInt("tut", 1);
            editor1.commit();
        }

    }
}
