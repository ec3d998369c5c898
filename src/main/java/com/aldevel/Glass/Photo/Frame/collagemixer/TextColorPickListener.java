package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Sets the color of the user entered text */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage26 owner;

	TextColorPickListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	/**
	 * Unlike shadow and background colors, this color is not stored on the owner, so no slider
	 * reuses it.
	 */
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		//update the text view with new color
		owner.textPreviewView.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	// Cancel - no action needed
	}

}
