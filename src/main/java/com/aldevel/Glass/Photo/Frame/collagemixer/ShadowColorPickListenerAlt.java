package com.aldevel.Glass.Photo.Frame.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Shadow color picker */
class ShadowColorPickListenerAlt implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage26 owner;

	ShadowColorPickListenerAlt(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		//updates the shadow color of the text
		owner.shadowColor = color;
		// Uses the same radius of 0.01 and offset of (-3, 3) as the opacity slider, so changing
		// color does not move the shadow.
		owner.textPreviewView.setShadowLayer(1.0f/100, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	// Cancel - no action needed
	}

}
