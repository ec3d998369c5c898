/*
 * Declares exactly two constants, Ubhais and Aaadis, with ordinals 0 and 1.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public enum CollageMode {
	Ubhais, Aaadis
}
