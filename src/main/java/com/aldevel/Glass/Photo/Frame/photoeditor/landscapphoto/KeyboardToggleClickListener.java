/*
 * Switches the text toolbar to its keyboard tab. It hides the panel given at construction and
 * marks keyboardIcon with the colornumber9 background. The other six icons get nobtnselctors, and
 * then the soft keyboard is toggled.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;

class KeyboardToggleClickListener implements View.OnClickListener {
  /**
   * The panel is hidden on every click; the font, text-color and align tabs also hide it, while
   * the background and outline tabs show it.
   */
  private final LinearLayout layout;
  final Photokinldeeditor2 editor;

  KeyboardToggleClickListener(final Photokinldeeditor2 editor, final LinearLayout l) {
    this.editor = editor;
    this.layout = l;
  }

  @Override
  public void onClick(final View v) {
    // The highlight pattern is the same in every tab listener: one icon gets colornumber9 and the
    // rest get nobtnselctors.
    layout.setVisibility(View.GONE);
    editor.keyboardIcon.setBackgroundResource(R.color.colornumber9);
    editor.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
    editor.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

    final InputMethodManager imm =
        (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
    // toggleSoftInput flips the current state rather than only opening, so tapping this icon while
    // the keyboard is up closes it. The second argument is the hide flags.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
  }
}
