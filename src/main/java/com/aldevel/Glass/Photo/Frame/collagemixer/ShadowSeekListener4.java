/*
 * Seek bar listener that redraws textEditView's shadow whenever the progress changes, using the
 * progress as the alpha of the activity's shadowColor.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener4 implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage6 activity;

	ShadowSeekListener4(Photokinldecollage6 photomixactivity) {
		this.activity = photomixactivity;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// The radius is fixed at 0.01 and the offset at 3 left and 3 down; only the alpha of the
		// shadow colour follows the bar.
		this.activity.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F,
				Color.argb(progress,
						Color.red(this.activity.shadowColor),
						Color.green(this.activity.shadowColor),
						Color.blue(this.activity.shadowColor)));
	}
}
