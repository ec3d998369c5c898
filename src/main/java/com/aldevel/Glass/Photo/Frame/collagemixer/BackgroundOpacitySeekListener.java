/*
 * Each slider move rebuilds the text sticker view's background colour, keeping textBackColor's
 * red, green and blue and taking the alpha from the progress; only onProgressChanged acts.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Background opacity slider of Photokinldecollage32's text dialog: progress (0 to 255) is the alpha
 * over textBackColor's RGB.
 */
class BackgroundOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage32 activity;

	BackgroundOpacitySeekListener(Photokinldecollage32 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// textBackColor is read on every move, and fromUser is ignored. For example, progress 128
		// over 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
		activity.textStickerView.setBackgroundColor(Color.argb(progress,
				Color.red(activity.textBackColor), Color.green(activity.textBackColor),
				Color.blue(activity.textBackColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
