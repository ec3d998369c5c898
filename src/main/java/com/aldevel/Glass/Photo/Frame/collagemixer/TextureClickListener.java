/*
 * Sets the collage background from the clicked view. The view's id is an index into
 * PhotoApplication2.textureResIds. The txtpltfont entry opens a color picker that starts at red.
 * Any other entry is made into a shadowed texture, set on collageView and recorded in textureRes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    TextureClickListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // View ids must be valid indices into textureResIds, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        int mRes = PhotoApplication2.textureResIds[view.getId()];
        if (mRes == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(activity, Color.RED, true, new TextureColorPickerListener(this)).show();
        } else {
            Bitmap background = activity.createShadow(activity.makeTextureBitmap(PhotoApplication2.textureResIds[view.getId()]));
            activity.collageView.setTexture(background);
            activity.textureRes = PhotoApplication2.textureResIds[view.getId()];
        }
    }
}
