/*
 * Hides the soft keyboard through the activity when the watched view loses focus. Gaining focus
 * does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
    final Photokinldecollage19 activity;

    FocusLostListener2(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
