/*
 * Switches the text toolbar to its font tab. It hides the given panel, highlights textStyleIcon
 * and resets the other six icons, then closes the keyboard. textGrid becomes the only visible
 * grid, both color layouts are hidden, and textGrid is filled with a new FontAdapter over
 * editor.fontPaths.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

class StickerTabFourClickListener implements View.OnClickListener {
  private final LinearLayout layout;
  final Photokinldeeditor2 editor;

  StickerTabFourClickListener(final Photokinldeeditor2 editor, final LinearLayout l) {
    this.editor = editor;
    this.layout = l;
  }

  @Override
  public void onClick(final View v) {
    layout.setVisibility(View.GONE);
    editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textStyleIcon.setBackgroundResource(R.color.colornumber9);
    editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

    // Each non-keyboard tab closes the keyboard that KeyboardToggleClickListener may have opened.
    Photokinldeeditor2.hideKeyboard(editor, editor.stickerText);
    editor.textGrid.setVisibility(View.VISIBLE);
    editor.colorGrid.setVisibility(View.GONE);
    editor.backColorGrid.setVisibility(View.GONE);
    editor.colorIdGrid.setVisibility(View.GONE);

    editor.colorLayout.setVisibility(View.GONE);

    editor.outlineColorLayout.setVisibility(View.GONE);

    // A fresh adapter is built on every tap and stored on the editor, replacing the previous one.
    // The editor is passed both as the Context and as the last argument.
    editor.fontAdapter =
        new FontAdapter(editor, R.layout.kindlelayout75, editor.fontPaths, editor);
    editor.textGrid.setAdapter(editor.fontAdapter);
  }
}
