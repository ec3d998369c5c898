package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Next tutorial step, set on tutorialLayout. A touch enables the six buttons again, hides the hints
 * and tutorialLayout, and shows the closing overlay.
 */
class TutorialTouchListener implements View.OnTouchListener {

  final TutorialSeekBarListener seekBarListener;

  TutorialTouchListener(TutorialSeekBarListener tutorialSeekBarListener) {

    this.seekBarListener = tutorialSeekBarListener;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    Photokinldeeditor2.changeButton.setEnabled(true);
    Photokinldeeditor2.galleryButton.setEnabled(true);
    Photokinldeeditor2.photoButton.setEnabled(true);
    Photokinldeeditor2.overButton.setEnabled(true);
    Photokinldeeditor2.frameButton.setEnabled(true);
    Photokinldeeditor2.saveButton.setEnabled(true);

    Photokinldeeditor2.clickText.setVisibility(View.GONE);
    Photokinldeeditor2.photoText.setVisibility(View.GONE);
    Photokinldeeditor2.adjustText.setVisibility(View.GONE);
    Photokinldeeditor2.counterText.setVisibility(View.GONE);

    Photokinldeeditor2.seekBarText.setVisibility(View.GONE);
    Photokinldeeditor2.optionsText.setVisibility(View.GONE);
    Photokinldeeditor2.likeText.setVisibility(View.GONE);
    Photokinldeeditor2.clickerText.setVisibility(View.GONE);
    Photokinldeeditor2.tutorialLayout.setVisibility(View.GONE);

    Photokinldeeditor2.secondaryLayout.setVisibility(View.VISIBLE);
    Photokinldeeditor2.floorText.setVisibility(View.VISIBLE);

    // secondaryLayout then waits for a touch to close itself. Returning true consumes this touch.
    Photokinldeeditor2.secondaryLayout.setOnTouchListener(new TutorialDismissTouchListener(this));

    return true;
  }
}
