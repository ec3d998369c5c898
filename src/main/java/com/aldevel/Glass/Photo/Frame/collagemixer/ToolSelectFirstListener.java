package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

//on click listener for button 1: set selected tool to EditModeConstants.MODE_FIRST
class ToolSelectFirstListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	
	ToolSelectFirstListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}
	/**
	 * Only switches the sticker adapter's mode; no button highlight changes here.
	 */
	@Override
	public void onClick(View v1) {
		owner.stickerAdapter.setMode(EditModeConstants.MODE_FIRST);
	}

}
