/*
 * Applies the colour picked in the dialog as the text preview's shadow and keeps it in
 * shadowColor; cancelling changes nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Shadow color picker - updates shadow effect */
class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage26 owner;


	ShadowColorListener2(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.shadowColor = color;
		// A radius of 0.01 keeps the shadow nearly unblurred, drawn 3 px left and 3 px down.
		owner.textPreviewView.setShadowLayer(1.0f/100, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	// Cancel - no action needed
	}

}
