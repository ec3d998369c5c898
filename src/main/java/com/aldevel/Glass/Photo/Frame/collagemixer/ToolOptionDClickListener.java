/*
 * Click handler that swaps the sticker list to EditModeConstants.fourthStickerSet by passing it to
 * stickerAdapter.setDrawableIds.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class ToolOptionDClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    ToolOptionDClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        // The activity's existing adapter is reused; no new adapter is created.
        activity.stickerAdapter.setDrawableIds(EditModeConstants.fourthStickerSet);
    }
}
