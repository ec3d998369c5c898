package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.StickerMode;

/**
 * Sets the mode outright instead of toggling, so repeated clicks keep SECOND.
 */
class SecondModeClickListener implements View.OnClickListener {
    final Photokinldecollage24 owner;

    SecondModeClickListener( Photokinldecollage24 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.stickerAdapter.setMode(StickerMode.SECOND);
    }
}
