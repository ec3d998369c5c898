package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Background color picker - for text editor. This will display behind user
 * entered text.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage26 owner;

	BackgroundColorPickListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	//run when a background color is selected for the text editor - changes the background color of the text editor
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored so the opacity sliders can rebuild the background from this color's RGB. Here the
		// picked alpha is applied as it is.
		owner.backgroundColor = color;
		owner.textPreviewView.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// Cancel - no action needed
	}

}
