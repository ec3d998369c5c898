package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * Flip directions. FlipPhotoClickListener always passes Aaadis.
 */
public enum FlipDirection {
	Ubhais, Aaadis;
}
