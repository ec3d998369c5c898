package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Sets the sticker adapter to STYLE_ONE. The other style listeners differ only in the constant.
 */
class StyleOneListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    StyleOneListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStyle(EditModeConstants.STYLE_ONE);
    }
}
