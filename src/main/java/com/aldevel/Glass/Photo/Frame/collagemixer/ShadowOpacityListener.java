package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

// Listens for changes to the shadow opacity slider
class ShadowOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage26 owner;


	ShadowOpacityListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		//do nothing

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		//do nothing

	}

	/**
	 * Progress becomes the shadow alpha (0 to 255) over shadowColor's RGB. The radius of 0.01 and
	 * offset of (-3, 3) match the shadow color pickers.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		//update the shadow opacity
		owner.textPreviewView.setShadowLayer(1.0f/100, -3, 3, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));

	}
}
