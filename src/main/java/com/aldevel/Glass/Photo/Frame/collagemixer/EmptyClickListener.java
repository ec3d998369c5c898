/*
 * Click listener whose onClick does nothing, for views that need a listener but no action.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    EmptyClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
    }
}
