/*
 * Applies a texture to the collage when a swatch is tapped. It either tiles the chosen drawable
 * and stores its id on the activity or, for the palette entry, opens a colour picker whose
 * TextureColorListener builds the texture from a colour.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickClickListener implements View.OnClickListener {

    final Photokinldecollage12 owner;

    TexturePickClickListener(Photokinldecollage12 inst) {
        owner = inst;
    }

    @Override
    public void onClick(View view) {
        // the view id indexes the texture table; the palette entry opens a colour picker instead
        if (PhotoApplication2.textureResIds[view.getId()] == R.drawable.txtpltfont) {
            // The picker starts on red, and the true argument turns on alpha selection.
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(owner, Color.RED, true, new TextureColorListener(this));
            colorPickerDialog.show();
        } else {
            // View ids must lie between 0 and textureResIds.length minus 1; a larger id throws
            // ArrayIndexOutOfBoundsException.
            owner.collageView.setTexture(owner.blurShadow(owner.tileTexture(PhotoApplication2.textureResIds[view.getId()])));
            // Recorded only for tiled drawables, so choosing a colour leaves the previous id in
            // place.
            owner.textureId = PhotoApplication2.textureResIds[view.getId()];
        }
    }
}
