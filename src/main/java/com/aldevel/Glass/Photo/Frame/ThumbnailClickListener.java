/*
 * Forwards a click on a grid image to the adapter's SelectionListener as a deletion of that
 * image's id, which ThumbnailAdapter set from its array.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
    final ThumbnailAdapter adapter;
    private final ImageView imageView;

    ThumbnailClickListener(ThumbnailAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        adapter.selectionListener.onItemDeleted(imageView.getId());
    }
}
