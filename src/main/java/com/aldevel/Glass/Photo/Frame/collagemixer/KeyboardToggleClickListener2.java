/*
 * Marks keyboardButton as the pressed toolbar button and toggles the soft keyboard.
 * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a second
 * click closes it.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class KeyboardToggleClickListener2 implements View.OnClickListener {
    final Photokinldecollage32 activity;

    KeyboardToggleClickListener2(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the seven toolbar buttons gets the pressed color; the other six go back
        // to the normal selector.
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
