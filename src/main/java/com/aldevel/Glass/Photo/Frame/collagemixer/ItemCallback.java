/*
 * Single-method callback that hands an implementer a tag, a CollageItem and its position.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface ItemCallback 
{
	void onItemSelected(Object tag, CollageItem item, int position);
}
