/*
 * Applies the texture whose index matches the clicked view's id, or opens a color picker for the
 * palette entry.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureSelectClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    TextureSelectClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (PhotoApplication2.textureResIds[view.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(activity, -65536, true, new TexturePickedListener(this)).show();
            return;
        }
        activity.photoCanvas.setTexture(activity.makeShadowBitmap(activity.makeMaskedTexture(PhotoApplication2.textureResIds[view.getId()])));
        // textureResId is recorded only here, after the texture is set; a palette pick leaves it
        // unchanged.
        activity.textureResId = PhotoApplication2.textureResIds[view.getId()];
    }
}
