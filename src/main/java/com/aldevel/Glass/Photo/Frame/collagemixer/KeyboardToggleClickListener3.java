/*
 * Click handler for the keyboard button: highlights it, resets the other toolbar buttons, and
 * toggles the soft keyboard. It changes no panel visibility, so any open grid stays shown.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class KeyboardToggleClickListener3 implements View.OnClickListener {

  final Photokinldecollage41 activity;

  KeyboardToggleClickListener3(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.keyboardButton
        .setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.textStyleButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textBackgroundButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.shadowColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.lineSpacingButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okButton
        .setBackgroundResource(R.drawable.butnoselctores);
    InputMethodManager imm = (InputMethodManager) this.activity
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a second
    // tap closes it; SHOW_FORCED keeps it open until it is hidden explicitly.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
  }
}
