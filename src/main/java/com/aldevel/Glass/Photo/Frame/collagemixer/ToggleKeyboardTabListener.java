/*
 * Handles the keyboard tab of the text tools in Photokinldecollage6. keyboardButton is marked as
 * selected and the six other tab buttons are reset. The soft keyboard is then toggled with
 * toggleSoftInput(2, 1), meaning SHOW_FORCED and HIDE_IMPLICIT_ONLY. Unlike the other tabs, no
 * grid or panel visibility is changed here.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class ToggleKeyboardTabListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    ToggleKeyboardTabListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        // Only keyboardButton gets the txttlberbackprsds colour.
        collage.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) collage.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
