package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.AppData;

/**
 * Selects AppData.THIRD_OPTION. Each option listener passes its own constant.
 */
class OptionCClickListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    OptionCClickListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.optionSelector.select(AppData.THIRD_OPTION);
    }
}
