/*
 * Keeps no state and reads stickerAdapter from the activity on every click, so that adapter has to
 * exist before the first tap reaches here.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Click handler that switches the sticker adapter to EditModeConstants.thirdStickerSet.
 */
class ThirdToolListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    ThirdToolListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setDrawableIds(EditModeConstants.thirdStickerSet);
    }
}
