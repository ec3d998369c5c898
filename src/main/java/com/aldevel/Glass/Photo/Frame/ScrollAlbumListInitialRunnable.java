package com.aldevel.Glass.Photo.Frame;

/**
 * Same scroll as ScrollAlbumListRunnable, posted once after the default album is chosen during
 * construction.
 */
class ScrollAlbumListInitialRunnable implements Runnable {

    final PhotoPickerController owner;
    private final int position;

    /**
     * <p>
     * Constructor for ScrollAlbumListInitialRunnable.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     * @param pos a int.
     */
    ScrollAlbumListInitialRunnable(PhotoPickerController owner, int pos) {
        this.owner = owner;
        this.position = pos;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        owner.albumListView.smoothScrollToPosition(position);
    }
}
