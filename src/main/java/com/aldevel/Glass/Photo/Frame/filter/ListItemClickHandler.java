package com.aldevel.Glass.Photo.Frame.filter;

import android.view.View;

/**
	Thumbnail tap in Photokindleeffect7. Each thumbnail button's id is its effect index.
 */
class ListItemClickHandler implements View.OnClickListener {

	final Photokindleeffect7 strip;

	ListItemClickHandler(Photokindleeffect7 strip) {
		this.strip = strip;
	}

	@Override
	public void onClick(View v) {
		strip.selected = v.getId();
		strip.itemLockCallback.onItemLocked(v.getId());
	}
}
