/*
 * Gesture states shared by the TouchImageView listeners and animators.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
