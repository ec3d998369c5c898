/*
 * Seek bar listener that uses the bar's progress as the alpha of textEditView's background,
 * keeping the red, green and blue of the activity's backColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage6 activity;

	BackgroundAlphaListener2(Photokinldecollage6 photomixactivity) {
		this.activity = photomixactivity;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Runs on every change, whether from the user or from code; for example, progress 128 with an
	 * opaque red backColor gives a half-transparent red.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		this.activity.textEditView.setBackgroundColor(Color.argb(progress,
				Color.red(this.activity.backColor),
				Color.green(this.activity.backColor),
				Color.blue(this.activity.backColor)));
	}
}
