/*
 * Receives sticker events and writes one debug line under Photokinldecollage32.TAG for each event.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * Logs sticker events. Only onStickerClick changes state.
 */
class StickerEventLogListener implements StickerEventListener {
    final Photokinldecollage32 activity;

    StickerEventLogListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onStickerDoubleClick(Sticker bitmapSticker) {
        // A double tap triggers nothing beyond this log line.
        Log.d(Photokinldecollage32.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerDrag(Sticker bitmapSticker) {
        // The dragged sticker is not moved or changed here; the event is only logged.
        Log.d(Photokinldecollage32.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlip(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerClick(Sticker bitmapSticker) {
        // Only TextSticker instances are passed to updateSticker and redrawn. Every other
        // sticker type is only logged.
        if (bitmapSticker instanceof TextSticker) {
            // updateSticker receives the clicked sticker itself, and invalidate then asks
            // stickerView to redraw.
            activity.stickerView.updateSticker(bitmapSticker);
            activity.stickerView.invalidate();
        }
        // This line is logged for every click, after the TextSticker branch when that branch
        // applies.
        Log.d(Photokinldecollage32.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDelete(Sticker bitmapSticker) {
        // The sticker is not touched here; the deletion is only logged.
        Log.d(Photokinldecollage32.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerZoom(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerZoomFinished");
    }
}
