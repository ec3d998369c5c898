package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Shows EditModeConstants.fifthStickerSet in the sticker grid. Each option listener passes its own set.
 */
class OptionEClickListener implements View.OnClickListener {
    final Photokinldecollage6 collage;

    OptionEClickListener(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.stickerAdapter.setDrawableIds(EditModeConstants.fifthStickerSet);
    }
}
