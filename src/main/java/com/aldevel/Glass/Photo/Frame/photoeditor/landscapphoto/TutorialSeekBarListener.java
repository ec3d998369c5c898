package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

/**
 * Moves the tutorial from step 3 to 4 when the seek bar is released. The default 9 means a missing
 * "tut" key never matches.
 */
class TutorialSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final Photokinldeeditor2 editor;

  TutorialSeekBarListener(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {

    if (Photokinldeeditor2.prefences.getInt("tut", 9) == 3) {
      Photokinldeeditor2.tutorial1.setVisibility(View.GONE);
      Photokinldeeditor2.tutorial2.setVisibility(View.GONE);
      Photokinldeeditor2.tutorial3.setVisibility(View.GONE);
      Photokinldeeditor2.tutorial5.setVisibility(View.GONE);

      Photokinldeeditor2.tutorial4.setVisibility(View.GONE);
      Photokinldeeditor2.tutorial6.setVisibility(View.VISIBLE);
      Photokinldeeditor2.tutorial7.setVisibility(View.VISIBLE);
      Photokinldeeditor2.tutorial8.setVisibility(View.VISIBLE);
      Photokinldeeditor2.menuIcon.setEnabled(false);
      Photokinldeeditor2.textTabIcon.setEnabled(false);
      Photokinldeeditor2.closeIcon.setEnabled(false);
      Photokinldeeditor2.stickerIcon.setEnabled(false);
      Photokinldeeditor2.addIcon.setEnabled(false);
      Photokinldeeditor2.uploadIcon.setEnabled(false);

      // The six icons stay disabled until counterTextView is touched. TutorialTouchListener then
      // enables them again.
      Photokinldeeditor2.counterTextView.setOnTouchListener(new TutorialTouchListener(this));

      SharedPreferences.Editor editor = Photokinldeeditor2.prefences.edit();
      editor.putInt("tut", 4);
      // commit writes synchronously, so step 4 is stored before this method returns.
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

    rotation = Photokinldeeditor2.rotationSeekBar.getMax() + 0;

    if (Photokinldeeditor2.selectedImageView != null) {
      int sdk = Build.VERSION.SDK_INT;
    }
  }
}
