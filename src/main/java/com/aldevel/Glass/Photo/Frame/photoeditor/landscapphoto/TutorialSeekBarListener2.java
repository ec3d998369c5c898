/*
 * Seek bar listener for the landscape editor. Each progress change redraws the preview from the
 * static originalBitmap through the activity's createBlurredMask. Releasing the thumb during
 * tutorial step 3 swaps the visible hints, disables the editing buttons and hands control to
 * TutorialTouchListener2.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class TutorialSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

	final Phtokindlelandscapectiro activity;

	TutorialSeekBarListener2(Phtokindlelandscapectiro activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		// This runs on every progress change: the image is redrawn with the progress as the
		// createBlurredMask radius, the progress is kept in its description, and blurRadius is
		// reset to 0.
		Phtokindlelandscapectiro.previewView.setImageBitmap(activity.createBlurredMask(
				Phtokindlelandscapectiro.originalBitmap, progress));
		Phtokindlelandscapectiro.previewView.setContentDescription(String.valueOf(progress));
		activity.blurRadius = 0;

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The default of 9 applies when no step is stored, so only a stored 3 enters the tutorial
		// branch.
		int tutStep = Phtokindlelandscapectiro.defaultPrefs.getInt("tut", 9);

		// Tutorial step 3 is done: show the next hints and move on to step 4
		if (tutStep == 3) {
			Phtokindlelandscapectiro.clickHintView.setVisibility(View.GONE);
			Phtokindlelandscapectiro.viewPhotoHint.setVisibility(View.GONE);
			Phtokindlelandscapectiro.adjustHint.setVisibility(View.GONE);
			Phtokindlelandscapectiro.tutText.setVisibility(View.GONE);
			Phtokindlelandscapectiro.seekBarText.setVisibility(View.GONE);

			Phtokindlelandscapectiro.tutText1.setVisibility(View.VISIBLE);
			Phtokindlelandscapectiro.tutText2.setVisibility(View.VISIBLE);
			Phtokindlelandscapectiro.tutTex3.setVisibility(View.VISIBLE);

			// These six buttons stay disabled until the tutorial layout is touched, when
			// TutorialTouchListener2 enables them again.
			Phtokindlelandscapectiro.changeButton.setEnabled(false);
			Phtokindlelandscapectiro.galleryButton.setEnabled(false);
			Phtokindlelandscapectiro.opacityButton.setEnabled(false);
			Phtokindlelandscapectiro.overButton.setEnabled(false);
			Phtokindlelandscapectiro.frameButton.setEnabled(false);
			Phtokindlelandscapectiro.saveButton.setEnabled(false);

			// The new touch listener replaces whatever listener tutorialLayout had before.
			Phtokindlelandscapectiro.tutorialLayout.setOnTouchListener(new TutorialTouchListener2(
					this));

			SharedPreferences.Editor editor = Phtokindlelandscapectiro.defaultPrefs.edit();
			// Storing 4 makes later releases of the thumb skip this branch.
			editor.putInt("tut", 4);
			editor.commit();

		}

	}

}
