/*
 * Mode argument for the activity's flipBitmap; SaveImageClickListener passes Aaadis.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public enum ImageMode {
	Ubhais,
	Aaadis
}
