package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Next tutorial step, set on counterTextView. A touch enables the six icons again, hides overlays
 * 1 to 8 and the counter, and shows 9 and 10.
 */
class TutorialTouchListener implements View.OnTouchListener {

  final TutorialSeekBarListener seekBarListener;

  TutorialTouchListener(TutorialSeekBarListener tutorialSeekBarListener) {

    this.seekBarListener = tutorialSeekBarListener;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    Photokinldeeditor2.menuIcon.setEnabled(true);
    Photokinldeeditor2.textTabIcon.setEnabled(true);
    Photokinldeeditor2.closeIcon.setEnabled(true);
    Photokinldeeditor2.stickerIcon.setEnabled(true);
    Photokinldeeditor2.addIcon.setEnabled(true);
    Photokinldeeditor2.uploadIcon.setEnabled(true);

    Photokinldeeditor2.tutorial1.setVisibility(View.GONE);
    Photokinldeeditor2.tutorial2.setVisibility(View.GONE);
    Photokinldeeditor2.tutorial3.setVisibility(View.GONE);
    Photokinldeeditor2.tutorial5.setVisibility(View.GONE);

    Photokinldeeditor2.tutorial4.setVisibility(View.GONE);
    Photokinldeeditor2.tutorial6.setVisibility(View.GONE);
    Photokinldeeditor2.tutorial7.setVisibility(View.GONE);
    Photokinldeeditor2.tutorial8.setVisibility(View.GONE);
    Photokinldeeditor2.counterTextView.setVisibility(View.GONE);

    Photokinldeeditor2.tutorial10.setVisibility(View.VISIBLE);
    Photokinldeeditor2.tutorial9.setVisibility(View.VISIBLE);

    // tutorial10 then waits for a touch to close itself. Returning true consumes this touch.
    Photokinldeeditor2.tutorial10.setOnTouchListener(new TutorialDismissTouchListener(this));

    return true;
  }
}
