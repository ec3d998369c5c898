/*
 * Touch listener that hides the static tutorialLayout2 on any touch and consumes the event;
 * TutorialTouchListener2 installs it as the last tutorial step.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.MotionEvent;
import android.view.View;

class TutorialDismissListener implements View.OnTouchListener {

	final TutorialTouchListener2 touchListener;

	TutorialDismissListener(TutorialTouchListener2 touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		Phtokindlelandscapectiro.tutorialLayout2.setVisibility(View.GONE);

		return true;
	}

}
