package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Shows the first sticker set in the sticker adapter. The other style listeners differ only in the set.
 */
class StyleOneListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    StyleOneListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setDrawableIds(EditModeConstants.firstStickerSet);
    }
}
