/*
 * Hides the shared secondary layout on any touch and consumes the event. RestoreUiTouchListener
 * installs it on that same layout.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.MotionEvent;
import android.view.View;

class HideOverlayTouchListener implements View.OnTouchListener {

	final RestoreUiTouchListener parent;

	HideOverlayTouchListener(RestoreUiTouchListener parent) {
		this.parent = parent;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Photokinldeeditor2.secondaryLayout.setVisibility(View.GONE);
		return true;
	}
}
