/*
 * Focus handler that calls hideKeyboard on Photokinldecollage49 when its view loses focus. Gaining
 * focus does nothing here.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {

    final Photokinldecollage49 activity;

    FocusLostListener5(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.hideKeyboard();
        }
    }
}
