package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

// Listens for changes to the background opacity slider and updates the preview accordingly.
class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage26 owner;


	BackgroundOpacityListener(Photokinldecollage26 o)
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
	 * Progress is used as the alpha byte, so only 0 to 255 is meaningful; for example, 128 gives
	 * about half opacity. Only the RGB of backgroundColor is kept.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		//update the background opacity
		owner.textPreviewView.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));

	}
}
