package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Shadow opacity slider of Photokinldecollage32's text dialog: progress (0 to 255) is the alpha
 * over textShadowColor's RGB, with the pickers' radius 0.01 and offset (-3, 3).
 */
class ShadowOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage32 activity;

	ShadowOpacitySeekListener(Photokinldecollage32 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.textStickerView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress,
				Color.red(activity.textShadowColor), Color.green(activity.textShadowColor),
				Color.blue(activity.textShadowColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
