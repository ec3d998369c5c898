package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Switches stickerAdapter to the fifth sticker set; stickerAdapter must already exist when this is
 * clicked.
 */
class SelectSecondOptionListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    SelectSecondOptionListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setDrawableIds(EditModeConstants.fifthStickerSet);
    }
}
