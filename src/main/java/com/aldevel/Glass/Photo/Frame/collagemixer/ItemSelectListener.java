/*
 * A callback that receives a selected item along with its CollageItem and position.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface ItemSelectListener {

	public void onItemSelected(Object item, CollageItem collageItem,
			int position);
}
