/*
 * Thumbnail click handler that turns the tapped view's id, which CollageThumbnails set to its
 * index, back into a frame id and reports it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class ThumbnailClickListener2 implements View.OnClickListener {

    private final SelectionListener listener;
    private final ImageView thumbnail;

    ThumbnailClickListener2(SelectionListener listener, ImageView thumbnail) {
        this.listener = listener;
        this.thumbnail = thumbnail;
    }

    @Override
    public void onClick(View v) {
        // Reads the static collageIds at click time, so a later populateThumbnails call changes
        // what an existing view maps to.
        int frameId = CollageThumbnails.collageIds[thumbnail.getId()];
        listener.onItemSelected(frameId);
    }
}
