/*
 * Forwards a tap on a sticker image to the owning adapter's listener, passing the image view's ID,
 * which DrawableAdapter set to the drawable resource ID.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener {
    final DrawableAdapter owner;
    private final ImageView imageView;

    DrawableClickListener(DrawableAdapter owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;

    }

    @Override
    public void onClick(View v) {
        owner.listener.onDrawableSelected(imageView.getId());
    }
}
