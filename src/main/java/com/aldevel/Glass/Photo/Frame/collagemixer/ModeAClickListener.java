package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Switches the sticker adapter to the first sticker set when the view is clicked.
 */
class ModeAClickListener implements View.OnClickListener {
    final Photokinldecollage12 activity;

    ModeAClickListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setDrawableIds(EditModeConstants.firstStickerSet);
    }
}
