/*
 * Handles a tap on one cell of the text shadow grid and passes that cell's colour to the adapter's
 * StickerSelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
    final ColorAdapter adapter;
    /**
     * The cell from getView is kept so that the colour is read from this cell.
     */
    private final ImageView view;

    ColorClickListener(ColorAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        view = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id is the colour set in ColorAdapter.getView.
        adapter.listener.onBackgroundSelected(view.getId());
    }
}
