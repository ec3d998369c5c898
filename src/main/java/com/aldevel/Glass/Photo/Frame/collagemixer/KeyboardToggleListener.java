/*
 * Selects the keyboard tool in the text toolbar. The keyboard button gets the pressed background
 * color, the other six toolbar buttons go back to the normal selector drawable, and the soft
 * keyboard is toggled.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

class KeyboardToggleListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    KeyboardToggleListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every button is set explicitly so that only one appears selected. The other tab
        // listeners use the same pattern to highlight their own button.
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
