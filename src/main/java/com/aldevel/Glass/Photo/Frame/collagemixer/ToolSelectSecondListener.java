package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

//on click listener for button 2: set selected tool to EditModeConstants.MODE_SECOND
class ToolSelectSecondListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	
	ToolSelectSecondListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}
	/**
	 * Only switches the sticker adapter's mode; no button highlight changes here.
	 */
	@Override
	public void onClick(View v1) {
		owner.stickerAdapter.setMode(EditModeConstants.MODE_SECOND);
	}

}
