/*
 * Callback contract that takes a column count and a row count and returns nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface CanvasSizeListener {
	void onCanvasSizeChanged(int cols, int rows);
}
