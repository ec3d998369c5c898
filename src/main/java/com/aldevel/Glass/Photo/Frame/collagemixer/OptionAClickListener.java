package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Shows EditModeConstants.firstStickerSet in the sticker grid. Each option listener passes its own set.
 */
class OptionAClickListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    OptionAClickListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.stickerAdapter.setDrawableIds(EditModeConstants.firstStickerSet);
    }
}
