/*
 * Click handler whose onClick is empty, so a tap on its view has no effect.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class NoOpClickListener4 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    NoOpClickListener4(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
