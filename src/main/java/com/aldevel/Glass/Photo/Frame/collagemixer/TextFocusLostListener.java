/*
 * Hides the keyboard through activity.hideKeyboard whenever the watched view loses focus; gaining
 * focus triggers nothing here.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class TextFocusLostListener implements View.OnFocusChangeListener {
    final Photokinldecollage32 activity;

    TextFocusLostListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
