/*
 * Switches the text toolbar to its shadow tab. It shows the given panel, highlights shadowIcon and
 * closes the keyboard. colorIdGrid becomes the only visible grid, and a new ColorAdapter over
 * EditModeConstants.colors is bound to it.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class StickerTabTwoClickListener implements View.OnClickListener {
  private final LinearLayout layout;
  final Photokinldeeditor2 editor;

  StickerTabTwoClickListener(final Photokinldeeditor2 editor, final LinearLayout l) {
    this.editor = editor;
    this.layout = l;
  }

  @Override
  public void onClick(final View v) {
    layout.setVisibility(View.VISIBLE);
    editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    // shadowIcon is the one highlighted here; the other six toolbar icons are reset to
    // nobtnselctors.
    editor.shadowIcon.setBackgroundResource(R.color.colornumber9);
    editor.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

    Photokinldeeditor2.hideKeyboard(editor, editor.stickerText);
    editor.textGrid.setVisibility(View.GONE);
    editor.colorGrid.setVisibility(View.GONE);
    editor.backColorGrid.setVisibility(View.GONE);
    editor.colorIdGrid.setVisibility(View.VISIBLE);

    editor.colorLayout.setVisibility(View.GONE);

    // Of the two color layouts, only outlineColorLayout is shown here, the reverse of the
    // background-color tab.
    editor.outlineColorLayout.setVisibility(View.VISIBLE);

    editor.colorIdAdapter =
        new ColorAdapter(editor, R.layout.kindlelayout77, EditModeConstants.colors, editor);
    editor.colorIdGrid.setAdapter(editor.colorIdAdapter);
  }
}
