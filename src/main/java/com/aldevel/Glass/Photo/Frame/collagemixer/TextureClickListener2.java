/*
 * Applies a texture to the collage view, chosen by using the clicked view's id as an index into
 * textureResIds. For the txtpltfont entry it instead opens a color picker, and the chosen color
 * becomes a solid-color texture.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener2 implements View.OnClickListener {
    final Photokinldecollage24 owner;

    TextureClickListener2( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // View ids must be valid indices into textureResIds.
        if (PhotoApplication2.textureResIds[view.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(this.owner, -65536, true, new TexturePickerListener(this)).show();
            return;
        }
        this.owner.collageView.setTexture(this.owner.createShadowBitmap(this.owner.createTexturedBitmap(PhotoApplication2.textureResIds[view.getId()])));
        // textureId is recorded only for drawable textures, not for colors picked in the dialog.
        this.owner.textureId = PhotoApplication2.textureResIds[view.getId()];
    }
}
