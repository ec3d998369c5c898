package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * Sticker callbacks for the activity's sticker view. Apart from clicks, every event is only
 * logged.
 */
class StickerEventListener3 implements StickerEventListener {

    final Photokinldecollage49 activity;

    StickerEventListener3(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only DrawableSticker2 instances reach updateSticker. The invalidate call forces a redraw
        // with the updated sticker.
        if (sticker instanceof DrawableSticker2) {
            this.activity.stickerView.updateSticker(sticker);
            this.activity.stickerView.invalidate();
        }
        // This is logged for every click, whatever the sticker type.
        Log.d(Photokinldecollage49.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
