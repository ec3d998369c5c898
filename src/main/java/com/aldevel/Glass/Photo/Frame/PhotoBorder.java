package com.aldevel.Glass.Photo.Frame;

import android.graphics.Path;

/**
 * The border of one slot of a collage frame: the slot's outline in view coordinates and the slot's
 * number. A photo is clipped to the outline of its border, so a replacing photo that takes over
 * the old photo's border stays in the same slot.
 */
public class PhotoBorder {
	private final Path outline;
	private int slot;

	/**
	 * outline may be null for an item that is not clipped; slot is zero-based, -1 for none.
	 */
	public PhotoBorder(Path outline, int slot) {
		this.outline = outline;
		this.slot = slot;
	}

	public Path getOutline() {
		return this.outline;
	}

	public int getSlot() {
		return this.slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}
}
