/*
 * Passes the second sticker set from EditModeConstants to the activity's stickerAdapter through
 * setDrawableIds each time the bound view is clicked.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class StyleTwoListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    StyleTwoListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setDrawableIds(EditModeConstants.secondStickerSet);
    }
}
