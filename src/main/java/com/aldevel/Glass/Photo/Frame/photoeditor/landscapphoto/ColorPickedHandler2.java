/*
 * Fills the canvas with the picked colour and stores it as the picker's next starting colour,
 * clears the overlay image and closes both panels. At the tutorial's first step, it also moves the
 * tutorial on to step 1.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Portrait twin of ColorPickedHandler: fills the canvas with the picked colour and, at tutorial
 * step 0, leads on to the photo button.
 */
class ColorPickedHandler2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpener2 parent;

    ColorPickedHandler2(ColorPickerOpener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        parent.activity.photoContainer.setBackgroundColor(color);
        parent.activity.backgroundColor = color;
        // -1, -1 are MATCH_PARENT, so the coloured container fills its parent.
        parent.activity.photoContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        parent.activity.photoView.setImageBitmap(null);
        Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.mainLayoutHidden = true;
        Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.backLayoutHidden = true;
        // The default 9 matches no step, so a missing "tut" key skips this branch. onCancel does
        // nothing, so only a confirmed colour moves the tutorial on.
        if (Phtokindlelandscapectiro.defaultPrefs.getInt("tut", 9) == 0) {
            Phtokindlelandscapectiro.clickHintView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.viewPhotoHint.setVisibility(View.VISIBLE);
            // Of these buttons only the gallery button is enabled, so adding a photo is the one
            // way forward.
            Phtokindlelandscapectiro.changeButton.setEnabled(false);
            Phtokindlelandscapectiro.galleryButton.setEnabled(true);
            Phtokindlelandscapectiro.opacityButton.setEnabled(false);
            Phtokindlelandscapectiro.overButton.setEnabled(false);
            Phtokindlelandscapectiro.frameButton.setEnabled(false);
            Phtokindlelandscapectiro.saveButton.setEnabled(false);
            // commit writes synchronously, so the next reader of "tut" already sees 1.
            SharedPreferences.Editor editor = Phtokindlelandscapectiro.defaultPrefs.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }
}
