package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * Callback reporting a new width and height in pixels.
 */
public interface SizeListener {

    public void onSizeChanged(int width, int height);

}
