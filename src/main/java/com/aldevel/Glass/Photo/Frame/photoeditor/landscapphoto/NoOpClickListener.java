/*
 * Click handler whose onClick is empty, so a view using it takes clicks without changing any
 * activity state.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    NoOpClickListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
