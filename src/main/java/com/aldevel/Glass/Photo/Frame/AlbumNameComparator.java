package com.aldevel.Glass.Photo.Frame;

import java.util.Comparator;

/**
 * Orders albums by bucket name with case ignored, so "camera" and "Camera" compare equal.
 */
class AlbumNameComparator implements Comparator {

    final PhotoPickerController owner;

    /**
     * <p>
     * Constructor for AlbumNameComparator.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     */
    AlbumNameComparator(PhotoPickerController owner) {
        this.owner = owner;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        return compareAlbumNames((AlbumItem) lhs, (AlbumItem) rhs);
    }

    /**
     * <p>
     * compareAlbumNames.
     * </p>
     *
     * @param lhs a {@link AlbumItem} object.
     * @param rhs a {@link AlbumItem} object.
     * @return a int.
     */
    public int compareAlbumNames(AlbumItem lhs, AlbumItem rhs) {
        // A null bucket name on either side throws NullPointerException.
        return lhs.getBucketName().compareToIgnoreCase(rhs.getBucketName());
    }

}
