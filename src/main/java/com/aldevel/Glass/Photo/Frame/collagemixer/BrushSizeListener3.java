package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

/**
 * SeekBar for setting brush size
 */
class BrushSizeListener3 implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage26 owner;


	BrushSizeListener3(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	/**
	 * Progress below 10 is raised to 10, so 4 becomes 10. The clamped value is kept in
	 * selectedIndex before it reaches the collage view.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		// brush size is at least 10
		int brushSize = (progress<10) ? 10 : progress;

		//set brush size
		owner.selectedIndex = brushSize;
		owner.collageView.setBrushSize(owner.selectedIndex);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

		// do nothing


	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// do nothing

	}
}
