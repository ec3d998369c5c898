/*
 * Click handler with an empty body. Setting it on a view makes the view clickable, so taps are
 * consumed and do nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class EmptyClickListener2 implements View.OnClickListener {
    final Photokinldecollage12 activity;

    EmptyClickListener2(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
