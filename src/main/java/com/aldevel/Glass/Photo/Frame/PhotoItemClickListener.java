/*
 * Hands the file path of the tapped grid cell to the picker's PathSelectionListener. The position
 * indexes the picker's imagePaths, the same list the grid adapter counts, so the position and the
 * path stay in step.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final PhotoPickerController owner;

    /**
     * <p>
     * Constructor for PhotoItemClickListener.
     * </p>
     *
     * @param owner a {@link PhotoPickerController} object.
     */
    PhotoItemClickListener(PhotoPickerController owner) {
        this.owner = owner;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Throws IndexOutOfBoundsException if the position falls outside the current imagePaths.
        owner.pathListener.onPhotoSelected((String) owner.imagePaths.get(position));
    }
}
