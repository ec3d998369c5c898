/*
 * Hides the given panel and highlights lineIcon on each tap. It then advances editor.currentMode
 * one step and sets stickerText's gravity and lineIcon's image to match the new alignment.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;

class TextAlignToggleListener implements View.OnClickListener {
  private final LinearLayout layout;
  final Photokinldeeditor2 editor;

  TextAlignToggleListener(final Photokinldeeditor2 editor, final LinearLayout l) {
    this.editor = editor;
    this.layout = l;
  }

  @Override
  public void onClick(final View v) {
    layout.setVisibility(View.GONE);
    editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);

    // lineIcon gets both the highlight background here and, below, the image of the newly chosen
    // alignment.
    editor.lineIcon.setBackgroundResource(R.color.colornumber9);
    editor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

    // cycles the text alignment: center -> left -> right -> center
    if (editor.currentMode == 1) {
      editor.currentMode = 2;
      editor.stickerText.setGravity(Gravity.LEFT);
      editor.lineIcon.setImageResource(R.drawable.leftfont);

    } else if (editor.currentMode == 2) {

      editor.currentMode = 3;
      editor.stickerText.setGravity(Gravity.RIGHT);
      editor.lineIcon.setImageResource(R.drawable.rightfont);

    } else if (editor.currentMode == 3) {

      // A currentMode outside 1, 2 and 3 matches no branch, so such a tap only changes the icon
      // backgrounds and the alignment stays as it was.
      editor.currentMode = 1;
      editor.stickerText.setGravity(Gravity.CENTER);
      editor.lineIcon.setImageResource(R.drawable.centerfonts);
    }
  }
}
