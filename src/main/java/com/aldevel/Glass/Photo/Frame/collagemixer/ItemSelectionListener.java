/*
 * Callback that receives an untyped object, a CollageItem and an int direction.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface ItemSelectionListener {
	
	void onItemChanged(Object watermarkGridItem, CollageItem selectedItem,int direction);
}
