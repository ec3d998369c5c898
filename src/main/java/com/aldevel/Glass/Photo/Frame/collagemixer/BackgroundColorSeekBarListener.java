package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

//Listens for changes to the background view's color seekbar, and updates the view's opacity as the bar scrolls
class BackgroundColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage12 owner;

	BackgroundColorSeekBarListener(Photokinldecollage12 o)
	{
		this.owner = o;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		//not used

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		//not used

	}

	/**
	 * Progress is the alpha byte, so 0 to 255 is the usable range. Only the RGB of backgroundColor
	 * is kept; for example, 64 gives about quarter opacity.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		//as the seekbar scrolls, adjust the background opacity
		owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));

	}
}
