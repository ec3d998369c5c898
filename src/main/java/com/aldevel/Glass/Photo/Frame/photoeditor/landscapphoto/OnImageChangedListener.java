package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

/**
 * Called on every touch event, scale step, fling frame and zoom frame, so it fires many times per
 * gesture.
 */
public interface OnImageChangedListener {

	/**
	 * Called when the displayed image is moved or zoomed.
	 */
	public void onChanged();
}
