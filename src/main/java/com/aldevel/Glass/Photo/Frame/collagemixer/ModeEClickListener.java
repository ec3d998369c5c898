package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Switches the sticker adapter to the fifth sticker set when the view is clicked.
 */
class ModeEClickListener implements View.OnClickListener {
    final Photokinldecollage12 activity;

    ModeEClickListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setDrawableIds(EditModeConstants.fifthStickerSet);
    }
}
