package com.aldevel.Glass.Photo.Frame.filter;

import android.view.View;

/**
	Thumbnail tap in Photokindleeffect25. Each thumbnail button's id is its effect index.
 */
class ListItemClickListener implements View.OnClickListener {

	final Photokindleeffect25 strip;

	ListItemClickListener(Photokindleeffect25 strip) {
		this.strip = strip;
	}

	@Override
	public void onClick(View v) {
		strip.selected = v.getId();
		strip.itemLockListener.onItemLocked(v.getId());
	}
}
