/*
 * Asks the owning screen to hide the soft keyboard whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

// hide keyboard when text view loses focus
class FocusLostHideKeyboardListener implements View.OnFocusChangeListener {
	final Photokinldecollage26 owner;


	FocusLostHideKeyboardListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			owner.hideSoftKeyboard();
		}
	}
}
