/*
 * Drives the blur seek bar. Each progress change re-blurs the selected layer with
 * editor.applyBlurMask and stores the progress in the image's content description, where
 * PhotoTouchListener reads it back when the layer is selected again. Releasing the bar at tutorial
 * step 3 shows the next hints, disables the six editor buttons, arms RestoreUiTouchListener on the
 * tutorial layout and advances the step to 4.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class SeekBarTutorialListener implements SeekBar.OnSeekBarChangeListener {

    final Photokinldeeditor2 editor;

    SeekBarTutorialListener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Tutorial
        if (Photokinldeeditor2.preferences.getInt("tut", 9) == 3) {
            Photokinldeeditor2.clickText.setVisibility(View.GONE);
            Photokinldeeditor2.photoText.setVisibility(View.GONE);
            Photokinldeeditor2.adjustText.setVisibility(View.GONE);
            Photokinldeeditor2.counterText.setVisibility(View.GONE);
            Photokinldeeditor2.seekBarText.setVisibility(View.GONE);
            Photokinldeeditor2.optionsText.setVisibility(View.VISIBLE);
            Photokinldeeditor2.likeText.setVisibility(View.VISIBLE);
            Photokinldeeditor2.clickerText.setVisibility(View.VISIBLE);
            Photokinldeeditor2.changeButton.setEnabled(false);
            Photokinldeeditor2.galleryButton.setEnabled(false);
            Photokinldeeditor2.photoButton.setEnabled(false);
            Photokinldeeditor2.overButton.setEnabled(false);
            Photokinldeeditor2.frameButton.setEnabled(false);
            Photokinldeeditor2.saveButton.setEnabled(false);
            // The buttons stay disabled until a touch on the tutorial layout runs
            // RestoreUiTouchListener.
            Photokinldeeditor2.tutorialLayout.setOnTouchListener(new RestoreUiTouchListener(this));
            SharedPreferences.Editor editor1 = Photokinldeeditor2.preferences.edit();
            editor1.putInt("tut", 4);
            editor1.commit();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBars, int progress,
                                  boolean fromUser) {
        // Blurs cutBitmap, taken from the layer's other image view, rather than the displayed
        // result, so moving the bar back lowers the blur instead of stacking it.
        Photokinldeeditor2.photoImage.setImageBitmap(editor.applyBlurMask(Photokinldeeditor2.cutBitmap, progress));
        // Stored as a decimal string because selectLayer parses it with Integer.parseInt to
        // restore the bar's position.
        Photokinldeeditor2.photoImage.setContentDescription(String.valueOf(progress));
        this.editor.blurRadius = 0;
    }


}
