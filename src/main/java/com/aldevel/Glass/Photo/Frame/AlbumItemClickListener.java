/*
 * Handles taps in the album list by marking the tapped album selected, loading its photos into the
 * grid and clearing the picker's autoScroll flag. Clearing that flag makes album rows that already
 * have a view holder keep their current thumbnail instead of reloading it.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    final PhotoPickerController owner;

    /**
     * <p>
     * Constructor for AlbumItemClickListener.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     */
    AlbumItemClickListener(PhotoPickerController owner) {
        this.owner = owner;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
     * .AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Taps are ignored until the album query has run; loadAlbums sets this flag at its start,
        // so it is already true once the picker is built.
        if (owner.albumsLoaded) {

            // selectAlbum only flags the item and asks the list to redraw. The photo grid changes
            // on the next line, which uses the same position to read the bucket id.
            owner.selectAlbum(position);
            owner.loadPhotosForBucket((((AlbumItem) owner.albums.get(position)).bucketId));
            // The redraw requested by selectAlbum happens on a later layout pass, after this flag
            // is already false, so the rebound rows skip their thumbnail reload.
            owner.autoScroll = false;
        }
    }
}
