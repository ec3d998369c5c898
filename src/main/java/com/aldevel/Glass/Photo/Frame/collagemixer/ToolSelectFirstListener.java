package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

//on click listener for button 1: show the sticker set EditModeConstants.firstStickerSet
class ToolSelectFirstListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	
	ToolSelectFirstListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}
	/**
	 * Only switches the sticker adapter's set; no button highlight changes here.
	 */
	@Override
	public void onClick(View v1) {
		owner.stickerAdapter.setDrawableIds(EditModeConstants.firstStickerSet);
	}

}
