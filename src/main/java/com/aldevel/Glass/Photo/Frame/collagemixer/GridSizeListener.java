/*
 * Same shape as CanvasSizeListener: one method taking a column count and a row count.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface GridSizeListener {
	void onGridSizeChanged(int cols, int rows);
}
