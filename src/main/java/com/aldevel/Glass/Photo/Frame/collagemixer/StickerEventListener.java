/*
 * Handles sticker events from the activity's stickerView. Apart from the click handling, each
 * callback only writes a debug log line under Photokinldecollage19.TAG and changes no state.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;

class StickerEventListener implements com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener {
    final Photokinldecollage19 activity;
    StickerEventListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClick(Sticker stickerParam) {
        // Only TextSticker clicks are passed to updateSticker and then redrawn. Other sticker
        // types get the log line alone.
        if ((stickerParam instanceof TextSticker)) {
            // The clicked sticker object itself goes to updateSticker, and invalidate then forces
            // stickerView to redraw.
            this.activity.stickerView.updateSticker(stickerParam);
            this.activity.stickerView.invalidate();
        }
        // This line is logged on every click, whether or not the sticker is a TextSticker.
        Log.d(Photokinldecollage19.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDelete(Sticker stickerParam) {
        // Deletion is only logged; no activity field is updated.
        Log.d(Photokinldecollage19.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerFlip(Sticker stickerParam) {
        // Flips are only logged; the sticker's state is left to the sticker view.
        Log.d(Photokinldecollage19.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoom(Sticker stickerParam) {
        // Zooms are only logged, with no change to the activity.
        Log.d(Photokinldecollage19.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDrag(Sticker stickerParam) {
        Log.d(Photokinldecollage19.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleClick(Sticker par1) {
        // Double taps are only logged and open no editor.
        Log.d(Photokinldecollage19.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
