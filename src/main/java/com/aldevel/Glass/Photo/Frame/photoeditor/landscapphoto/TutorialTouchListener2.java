/*
 * Touch listener for tutorial step 4. The first touch on tutorialLayout re-enables the six buttons
 * disabled by TutorialSeekBarListener2 and hides the step hints, the texts and the layout itself.
 * It then shows tutorialLayout2 with tutText4 and sets TutorialDismissListener to hide it on the
 * next touch.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class TutorialTouchListener2 implements View.OnTouchListener {

	final TutorialSeekBarListener2 seekBarListener;

	TutorialTouchListener2(TutorialSeekBarListener2 seekBarListener) {
		this.seekBarListener = seekBarListener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Buttons are enabled in the same set that step 3 disabled, one for one.
		Phtokindlelandscapectiro.changeButton.setEnabled(true);
		Phtokindlelandscapectiro.galleryButton.setEnabled(true);
		Phtokindlelandscapectiro.opacityButton.setEnabled(true);
		Phtokindlelandscapectiro.overButton.setEnabled(true);
		Phtokindlelandscapectiro.frameButton.setEnabled(true);
		Phtokindlelandscapectiro.saveButton.setEnabled(true);

		Phtokindlelandscapectiro.clickHintView.setVisibility(View.GONE);
		Phtokindlelandscapectiro.viewPhotoHint.setVisibility(View.GONE);
		Phtokindlelandscapectiro.adjustHint.setVisibility(View.GONE);
		Phtokindlelandscapectiro.tutText.setVisibility(View.GONE);
		Phtokindlelandscapectiro.tutText1.setVisibility(View.GONE);
		Phtokindlelandscapectiro.tutText2.setVisibility(View.GONE);
		Phtokindlelandscapectiro.tutTex3.setVisibility(View.GONE);
		Phtokindlelandscapectiro.seekBarText.setVisibility(View.GONE);
		Phtokindlelandscapectiro.tutorialLayout.setVisibility(View.GONE);

		Phtokindlelandscapectiro.tutorialLayout2.setVisibility(View.VISIBLE);
		Phtokindlelandscapectiro.tutText4.setVisibility(View.VISIBLE);

		Phtokindlelandscapectiro.tutorialLayout2.setOnTouchListener(new TutorialDismissListener(this));
		// Returning true consumes the touch, so it does not reach the views under the overlay.
		return true;
	}

}
