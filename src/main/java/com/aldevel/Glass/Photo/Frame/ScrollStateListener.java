/*
 * Sets the picker's autoScroll flag to true on every scroll state change of the album list, so
 * album rows rebound afterwards reload their thumbnails. An album tap turns the flag off again.
 */
package com.aldevel.Glass.Photo.Frame;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {

    final PhotoPickerController owner;

    /**
     * <p>
     * Constructor for ScrollStateListener.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     */
    ScrollStateListener(PhotoPickerController owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Any state, including a return to idle, sets the flag.
        owner.autoScroll = true;
    }

    /**
     * Per-frame scroll positions are not used.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }
}
