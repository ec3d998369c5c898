/*
 * Caches the container, image and title views of one album row, so getView can reach them through
 * the row's tag instead of searching the layout on every bind.
 */
package com.aldevel.Glass.Photo.Frame;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {

    final AlbumListAdapter adapter;
    public LinearLayout container;
    public ImageView thumbnail;
    public TextView titleView;

    AlbumViewHolder(AlbumListAdapter adapter) {
        this.adapter = adapter;
    }
}
