package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

//on click listener for button 3: show the sticker set EditModeConstants.thirdStickerSet
class ToolSelectThirdListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	
	ToolSelectThirdListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}
	/**
	 * Only switches the sticker adapter's set; no button highlight changes here.
	 */
	@Override
	public void onClick(View v1) {
		owner.stickerAdapter.setDrawableIds(EditModeConstants.thirdStickerSet);
	}

}
