package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the picked draw color in the preferences.
 */
class DrawColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage26 owner;
	private final SharedPreferences prefs;

	DrawColorPickListener(Photokinldecollage26 o, SharedPreferences prefs)
	{
		this.owner = o;
		this.prefs = prefs;
	}

	//when a new color is chosen, set the preferences (store this color) so that will remain the new current color
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {

		// With useSecondColor set, only color_2 is saved and the collage view keeps its draw
		// color. For color_1, the view is also updated immediately.
		if (owner.useSecondColor) {
			// Edit "color_2" value from the preferences.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_2", color);
			editor.commit();
		} else {
			// Edit "color_1" value from the preferences.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_1", color);
			editor.commit();
			owner.collageView.setDrawColor(color);
		}

	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	// Cancel - no action needed

	}

}
