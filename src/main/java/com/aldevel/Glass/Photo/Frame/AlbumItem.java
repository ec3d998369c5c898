package com.aldevel.Glass.Photo.Frame;

/**
 * One album row: bucket name, the photo path used as its thumbnail, the bucket id used in queries,
 * and a selection flag. selectAlbum keeps at most one album selected.
 */
public class AlbumItem {

    String photoPath;
    String bucketName;
    public String bucketId;
    private boolean selected;
    final PhotoPickerController owner;

    /**
     * <p>
     * Constructor for AlbumItem.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     */
    public AlbumItem(PhotoPickerController owner) {
        this.owner = owner;
    }

    /**
     * <p>
     * setBucketName.
     * </p>
     *
     * @param bucketName a {@link String} object.
     */
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /**
     * <p>
     * getBucketName.
     * </p>
     *
     * @return a {@link String} object.
     */
    public String getBucketName() {
        return bucketName;
    }

    /**
     * <p>
     * setPhotoPath.
     * </p>
     *
     * @param p a {@link String} object.
     */
    public void setPhotoPath(String p) {
        photoPath = p;
    }

    /**
     * <p>
     * isSelected.
     * </p>
     *
     * @return a boolean.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * <p>
     * setSelected.
     * </p>
     *
     * @param selected a boolean.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
