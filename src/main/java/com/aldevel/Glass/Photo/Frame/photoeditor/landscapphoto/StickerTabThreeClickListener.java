/*
 * Switches the text toolbar to its text-color tab. It hides the given panel, highlights
 * textColorIcon and closes the keyboard. colorGrid becomes the only visible grid, and a new
 * ColorAdapter2 over EditModeConstants.colors is bound to it.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class StickerTabThreeClickListener implements View.OnClickListener {
  private final LinearLayout layout;
  final Photokinldeeditor2 editor;

  StickerTabThreeClickListener(final Photokinldeeditor2 editor, final LinearLayout l) {
    this.editor = editor;
    this.layout = l;
  }

  @Override
  public void onClick(final View v) {

    layout.setVisibility(View.GONE);
    editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textColorIcon.setBackgroundResource(R.color.colornumber9);
    editor.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
    Photokinldeeditor2.hideKeyboard(editor, editor.stickerText);
    editor.textGrid.setVisibility(View.GONE);
    editor.colorGrid.setVisibility(View.VISIBLE);
    editor.backColorGrid.setVisibility(View.GONE);
    editor.colorIdGrid.setVisibility(View.GONE);

    // Both colorLayout and outlineColorLayout stay hidden here, whereas the background tab shows
    // the first and the shadow tab shows the second.
    editor.colorLayout.setVisibility(View.GONE);

    editor.outlineColorLayout.setVisibility(View.GONE);

    // The adapter is rebuilt on each tap and kept on the editor as colorAdapter, replacing any
    // earlier one.
    editor.colorAdapter =
        new ColorAdapter2(editor, R.layout.kindlelayout77, EditModeConstants.colors, editor);
    editor.colorGrid.setAdapter(editor.colorAdapter);
  }
}
