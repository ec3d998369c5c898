/*
 * Click handler whose onClick does nothing. The stored activity is not read.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    NoOpClickListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
