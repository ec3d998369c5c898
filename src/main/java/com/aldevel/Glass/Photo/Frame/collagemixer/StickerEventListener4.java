package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * Only a click on a DrawableSticker2 changes anything. All other events are just logged.
 */
class StickerEventListener4 implements StickerEventListener {
    final Photokinldecollage6 collage;

    StickerEventListener4(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof DrawableSticker2) {
            // Redraws right away so the updated sticker shows without waiting for another layout
            // pass.
            collage.stickerView.updateSticker(sticker);
            collage.stickerView.invalidate();
        }
        Log.d(Photokinldecollage6.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
