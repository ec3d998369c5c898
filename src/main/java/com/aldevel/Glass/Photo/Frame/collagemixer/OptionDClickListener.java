package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Shows EditModeConstants.fourthStickerSet in the sticker grid. Each option listener passes its own set.
 */
class OptionDClickListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    OptionDClickListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.stickerAdapter.setDrawableIds(EditModeConstants.fourthStickerSet);
    }
}
