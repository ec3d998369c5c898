package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Switches stickerAdapter to the fourth sticker set; stickerAdapter must already exist when this is
 * clicked.
 */
class SelectFirstOptionListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    SelectFirstOptionListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setDrawableIds(EditModeConstants.fourthStickerSet);
    }
}
