package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * Logs sticker events. Only onStickerAdded changes state.
 */
class StickerEventLogListener implements StickerEventListener {
    final Photokinldecollage32 activity;

    StickerEventLogListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onDoubleTapped(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onDragFinished(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerDragFinished");
    }

    @Override
    public void onFlipped(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerAdded(Sticker bitmapSticker) {
        // Only DrawableSticker2 instances are passed to updateSticker and redrawn. Every other
        // sticker type is only logged.
        if (bitmapSticker instanceof DrawableSticker2) {
            activity.stickerView.updateSticker(bitmapSticker);
            activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage32.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerDeleted");
    }

    @Override
    public void onZoomFinished(Sticker bitmapSticker) {
        Log.d(Photokinldecollage32.TAG, "onStickerZoomFinished");
    }
}
