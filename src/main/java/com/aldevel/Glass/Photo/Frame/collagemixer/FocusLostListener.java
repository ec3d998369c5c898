/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {

    final Photokinldecollage12 owner;

    FocusLostListener(Photokinldecollage12 inst) {
        owner = inst;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            owner.hideKeyboard();
        }
    }
}
