/*
 * Handles a tap on one cell of the text colour grid and passes that cell's colour to
 * onColorSelected of the adapter's listener.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener2 implements View.OnClickListener {
    final ColorAdapter2 adapter;
    private final ImageView view;

    ColorClickListener2(ColorAdapter2 adapter, ImageView imageView) {
        this.adapter = adapter;
        view = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id is the colour set in ColorAdapter2.getView.
        adapter.listener.onColorSelected(view.getId());
    }
}
