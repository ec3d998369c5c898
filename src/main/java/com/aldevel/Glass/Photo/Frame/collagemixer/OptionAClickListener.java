package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.AppData;

/**
 * Selects AppData.FIRST_OPTION. Each option listener passes its own constant.
 */
class OptionAClickListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    OptionAClickListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.optionSelector.select(AppData.FIRST_OPTION);
    }
}
