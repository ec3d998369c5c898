/*
 * Callback interface that reports a new width and height.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface DimensionListener {
    void onDimensionsChanged(int width, int height);
}
