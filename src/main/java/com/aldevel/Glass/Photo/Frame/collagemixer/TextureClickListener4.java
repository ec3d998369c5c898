package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener4 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    TextureClickListener4(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    /**
     * The view id is used as an index into textureResIds, so each texture view's id must equal its
     * position in that array.
     */
    public void onClick(View v) {
        // The palette entry opens a color picker instead of applying a texture
        if (PhotoApplication2.textureResIds[v.getId()] == R.drawable.txtpltfont) {
            // -65536 is 0xFFFF0000, opaque red, used as the picker's start color. Passing true
            // enables the alpha slider.
            new AmbilWarnaDialog(this.activity, -65536, true, new TextureColorListener3(this)).show();
            return;
        }
        // textureResId is updated only on this path and never for a picked color.
        this.activity.collageView.setTexture(this.activity.blurShadow(this.activity.tileTexture(PhotoApplication2.textureResIds[v.getId()])));
        this.activity.textureResId = PhotoApplication2.textureResIds[v.getId()];
    }
}
