package com.aldevel.Glass.Photo.Frame;

/**
 * Receives the file path of the photo tapped in the picker grid.
 */
public interface PathSelectionListener {
	/**
	 * <p>onPhotoSelected.</p>
	 *
	 * @param path a {@link String} object.
	 */
	public void onPhotoSelected(String path);
}
