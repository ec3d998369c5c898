/*
 * Redraws the edit field's text shadow using the seek bar's progress as alpha and the red, green
 * and blue of textShadowColor. The radius is fixed at 0.01 and the offset at (-3, 3).
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener{

	final Photokinldecollage19 activity;
	
	ShadowSeekListener(Photokinldecollage19 activity)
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
		// Only the alpha follows the bar: progress 255 gives an opaque shadow and 0 makes it fully
		// transparent.
		activity.pictureEditView
		.setShadowLayer(
				0.01f,
				-3,
				3,
				Color.argb(progress,
						Color.red(activity.textShadowColor),
						Color.green(activity.textShadowColor),
						Color.blue(activity.textShadowColor)));
		
	}
	
}
