/*
 * Uses the seek bar's progress as the alpha of the edit field's background, keeping the red, green
 * and blue of the activity's textBackColor; the start and stop of tracking are ignored.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener{

	final Photokinldecollage19 activity;
	
	BackgroundAlphaListener(Photokinldecollage19 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		
		
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser)
	{
		// Color.argb expects alpha in 0..255, so progress 128 with a textBackColor of red gives a
		// half-transparent red background.
		activity.pictureEditView.setBackgroundColor(Color.argb(progress, Color
				.red(activity.textBackColor),
				Color.green(activity.textBackColor), Color
						.blue(activity.textBackColor)));
		
	}
}
