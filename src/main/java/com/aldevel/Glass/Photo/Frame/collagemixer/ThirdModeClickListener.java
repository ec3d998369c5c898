package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Sets the set outright instead of toggling, so repeated clicks keep the third sticker set.
 */
class ThirdModeClickListener implements View.OnClickListener {
    final Photokinldecollage24 owner;

    ThirdModeClickListener( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setDrawableIds(EditModeConstants.thirdStickerSet);
    }
}
