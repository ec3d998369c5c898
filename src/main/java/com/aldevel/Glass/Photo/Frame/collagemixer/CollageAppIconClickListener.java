/*
 * Click handler for an icon built by CollageAppIcons.populateIconRow. It uses the icon's view id
 * as an index into CollageAppIcons.collageIds and passes that layout id to the SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class CollageAppIconClickListener implements View.OnClickListener {
	
	private final SelectionListener listener;
	
	private final ImageView iconView;
	
	CollageAppIconClickListener(SelectionListener listener, ImageView iconView) {
		this.listener = listener;
		this.iconView = iconView;
	}
	
	public void onClick(View view) {
		// The id is valid only because populateIconRow set it to the loop index.
		this.listener.onItemSelected(CollageAppIcons.collageIds[this.iconView.getId()]);
	}
}
