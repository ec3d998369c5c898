package com.aldevel.Glass.Photo.Frame.collagemixer;

/**
 * The point, in collage view coordinates, where the user touched an item. The collage view hands
 * it to the editor with the tapped item, so the editor can test later which slot outline holds it.
 */
public class CollageItem {
	private final float x;
	private final float y;

	public CollageItem(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}
}
