/*
 * Ends the tutorial overlay on touch by enabling the six editor buttons and hiding every hint and
 * the tutorial layout. It then shows the secondary layout with its floor text.
 * SeekBarTutorialListener installs this listener at tutorial step 4. This listener in turn
 * installs HideOverlayTouchListener, so the next touch on the secondary layout hides it again.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class RestoreUiTouchListener implements View.OnTouchListener {

    final SeekBarTutorialListener parent;

    RestoreUiTouchListener(SeekBarTutorialListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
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
        Photokinldeeditor2.optionsText.setVisibility(View.GONE);
        Photokinldeeditor2.likeText.setVisibility(View.GONE);
        Photokinldeeditor2.clickerText.setVisibility(View.GONE);
        Photokinldeeditor2.seekBarText.setVisibility(View.GONE);
        Photokinldeeditor2.tutorialLayout.setVisibility(View.GONE);
        Photokinldeeditor2.secondaryLayout.setVisibility(View.VISIBLE);
        Photokinldeeditor2.floorText.setVisibility(View.VISIBLE);
        // Each touch attaches a fresh listener, which replaces the previous one on that view.
        Photokinldeeditor2.secondaryLayout.setOnTouchListener(new HideOverlayTouchListener(this));
        // Returning true consumes the touch, so views underneath do not receive it.
        return true;
    }
}
