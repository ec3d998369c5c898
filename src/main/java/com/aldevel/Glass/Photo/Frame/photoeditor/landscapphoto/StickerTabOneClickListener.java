/*
 * Switches the text toolbar to its background-color tab. It shows the given panel, highlights
 * backTextColorIcon and closes the keyboard. backColorGrid becomes the only visible grid,
 * colorLayout is shown while outlineColorLayout is hidden, and a new StickerGridAdapter over
 * EditModeConstants.colors is bound.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

class StickerTabOneClickListener implements View.OnClickListener {
  private final LinearLayout layout;
  final Photokinldeeditor2 editor;

  StickerTabOneClickListener(final Photokinldeeditor2 editor, final LinearLayout l) {
    this.editor = editor;
    this.layout = l;
  }

  @Override
  public void onClick(final View v) {

    // Only this tab and the shadow tab make the panel visible; the keyboard, font, text-color and
    // align tabs hide it.
    layout.setVisibility(View.VISIBLE);
    editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.backTextColorIcon.setBackgroundResource(R.color.colornumber9);
    editor.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

    Photokinldeeditor2.hideKeyboard(editor, editor.stickerText);
    editor.textGrid.setVisibility(View.GONE);
    editor.colorGrid.setVisibility(View.GONE);
    editor.backColorGrid.setVisibility(View.VISIBLE);
    editor.colorIdGrid.setVisibility(View.GONE);

    editor.colorLayout.setVisibility(View.VISIBLE);

    editor.outlineColorLayout.setVisibility(View.GONE);

    // It uses the same EditModeConstants.colors list as the text-color and shadow tabs but a
    // different adapter class. A new adapter is stored on the editor on each tap.
    editor.backColorAdapter =
        new StickerGridAdapter(editor, R.layout.kindlelayout77, EditModeConstants.colors, editor);
    editor.backColorGrid.setAdapter(editor.backColorAdapter);
  }
}
