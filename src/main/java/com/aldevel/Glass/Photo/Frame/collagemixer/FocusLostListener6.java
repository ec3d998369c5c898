/*
 * Hides the keyboard through collage.hideKeyboard() whenever the watched view loses focus; gaining
 * focus does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class FocusLostListener6 implements View.OnFocusChangeListener {
    final Photokinldecollage6 collage;

    FocusLostListener6(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            collage.hideKeyboard();
        }
    }
}
