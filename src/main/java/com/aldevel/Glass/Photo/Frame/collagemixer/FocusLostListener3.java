/*
 * Hides the soft keyboard through the owner when the watched view loses focus; gaining focus does
 * nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
    final Photokinldecollage24 owner;

    FocusLostListener3( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.hideKeyboard();
        }
    }
}
