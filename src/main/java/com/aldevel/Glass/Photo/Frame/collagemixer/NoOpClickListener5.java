/*
 * Click listener whose onClick has an empty body, so a click changes no state.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class NoOpClickListener5 implements View.OnClickListener {
    final Photokinldecollage6 collage;

    NoOpClickListener5(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
    }
}
