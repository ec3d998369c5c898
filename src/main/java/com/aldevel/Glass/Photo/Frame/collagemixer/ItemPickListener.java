/*
 * Callback for a picked item, delivered with its CollageItem and position.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public abstract interface ItemPickListener {
	public abstract void onItemPicked(Object item,
			CollageItem collageItem, int position);
}
