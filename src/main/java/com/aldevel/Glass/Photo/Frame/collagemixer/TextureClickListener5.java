/*
 * Applies a texture to collageView, chosen by the clicked view's id. The id indexes
 * PhotoApplication2.textureResIds. The txtpltfont entry opens a colour picker instead of applying
 * a texture.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener5 implements View.OnClickListener {
    final Photokinldecollage6 collage;

    TextureClickListener5(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (PhotoApplication2.textureResIds[view.getId()] == R.drawable.txtpltfont) {
            // The picker's result goes to TextureColorPickerListener2, which holds this listener
            // to reach collage.
            new AmbilWarnaDialog(collage, -65536, true, new TextureColorPickerListener2(this)).show();
            return;
        }
        // view.getId() must be a valid index into textureResIds. The resource is tiled and then
        // passed through createShadowBitmap.
        collage.collageView.setTexture(collage.createShadowBitmap(collage.createTiledBitmap(PhotoApplication2.textureResIds[view.getId()])));
        // textureResId is updated only on this path, so choosing a colour keeps the previous id.
        collage.textureResId = PhotoApplication2.textureResIds[view.getId()];
    }
}
