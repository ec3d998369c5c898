/*
 * Handles the keyboard tab of the text tools in Photokinldecollage12, whose buttons use names like
 * textStyleButton and textLineButton. The keyboard button is marked as selected and the six other
 * buttons are reset. The soft keyboard is then toggled through the "input_method" system service.
 * Arguments 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class ToggleKeyboardListener implements View.OnClickListener {
    final Photokinldecollage12 collage;

    ToggleKeyboardListener(Photokinldecollage12 photokinldecollage12) {
        collage = photokinldecollage12;
    }

    @Override
    public void onClick(View view) {
        // Only keyboardButton gets the txttlberbackprsds colour.
        collage.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) collage.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
