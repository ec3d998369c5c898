/*
 * Handles a tap on one cell of the text background grid and passes that cell's colour to
 * onFrameSelected; the two icon cells pass their colours too.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.view.View;
import android.widget.ImageView;

class StickerGridClickListener implements View.OnClickListener {
    final StickerGridAdapter adapter;
    private final ImageView view;

    StickerGridClickListener(StickerGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        view = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view id is the colour set in StickerGridAdapter.getView.
        adapter.listener.onFrameSelected(view.getId());
    }
}
