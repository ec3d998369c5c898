/*
 * Advances the first-run tutorial from the editor's seek bar. When the finger lifts and the stored
 * "tut" step is 3, it hides the earlier hint texts, shows three new ones and disables six toolbar
 * buttons. It then gives tutorialLayout a TutorialTouchListener for the next step and saves step
 * 4.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class TutorialSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final Photokinldeeditor2 editor;

  TutorialSeekBarListener(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {

    // The default of 9 means a missing key never equals 3, so this runs only after step 3 was
    // stored. Once 4 is saved below, later releases skip the block.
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

      // The six icons stay disabled until tutorialLayout is touched. TutorialTouchListener then
      // enables them again.
      Photokinldeeditor2.tutorialLayout.setOnTouchListener(new TutorialTouchListener(this));

      // This local SharedPreferences.Editor shadows the editor field for the rest of the block.
      SharedPreferences.Editor editor = Photokinldeeditor2.preferences.edit();
      editor.putInt("tut", 4);
      // commit writes synchronously, so step 4 is stored before the method returns and the block
      // cannot run twice.
      editor.commit();
    }

  }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar) {

  }

  @SuppressLint("NewApi")
  @Override
  public void onProgressChanged(final SeekBar seekBar, final int progress,
      final boolean fromUser) {
    int rotation = 0;

    rotation = Photokinldeeditor2.moreSeekBar.getMax() + 0;

    if (Photokinldeeditor2.photoImage != null) {
      int sdk = Build.VERSION.SDK_INT;
    }
  }
}
