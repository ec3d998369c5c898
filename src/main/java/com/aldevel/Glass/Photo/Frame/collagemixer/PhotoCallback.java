/*
 * Callback that passes an untyped view object, a CollageItem and an int.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface PhotoCallback {
	void onItemSelected(Object viewForItem, CollageItem paramCollageItem,
			int paramInt);
}
