package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on the text entry field of the collage editors that use it (Photokinldecollage6 and
 * Photokinldecollage49). The typed text is read when it is added, so no state follows each edit.
 */
class TextChangedListener implements TextWatcher {

	final Activity activity;

	TextChangedListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
