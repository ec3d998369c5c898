package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Last tutorial step: a touch on secondaryLayout hides it, floorText with it. Returning true
 * consumes the touch.
 */
class TutorialDismissTouchListener implements View.OnTouchListener {

  final TutorialTouchListener tutorialListener;

  TutorialDismissTouchListener(TutorialTouchListener tutorialTouchListener) {

    this.tutorialListener = tutorialTouchListener;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouch(final View v, final MotionEvent event) {
    Photokinldeeditor2.secondaryLayout.setVisibility(View.GONE);

    return true;
  }
}
