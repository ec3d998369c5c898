package com.aldevel.Glass.Photo.Frame;

/**
 * Posted to the album list so smoothScrollToPosition runs after pending layout. The position is
 * fixed when the runnable is posted.
 */
class ScrollAlbumListRunnable implements Runnable {

    final PhotoPickerController owner;
    private final int position;

    /**
     * <p>
     * Constructor for ScrollAlbumListRunnable.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     * @param pos a int.
     */
    ScrollAlbumListRunnable(PhotoPickerController owner, final int pos) {
        this.owner = owner;
        position = pos;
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
