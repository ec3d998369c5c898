/*
 * Click handler for the keyboard tab. It marks keyboardButton as pressed, clears the other six
 * buttons, and then toggles the soft keyboard through InputMethodManager.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class TextInputClickListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    TextInputClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Unlike the other tab handlers, this one leaves panel visibility alone. toggleSoftInput
        // with SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1) shows or hides the keyboard depending on
        // its current state.
        this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
