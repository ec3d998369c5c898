/*
 * Listens to sticker events from the sticker view. A click on a TextSticker makes stickerView
 * update and redraw that sticker. Every event, that click included, writes a debug line under
 * Photokinldecollage6.TAG.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * Only a click on a TextSticker changes anything. All other events are just logged.
 */
class StickerEventListener4 implements StickerEventListener {
    final Photokinldecollage6 collage;

    StickerEventListener4(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onStickerClick(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // updateSticker receives the clicked sticker itself, then invalidate() forces a
            // redraw.
            collage.stickerView.updateSticker(sticker);
            collage.stickerView.invalidate();
        }
        // This line is logged for every click, whatever the sticker type.
        Log.d(Photokinldecollage6.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDelete(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDrag(Sticker sticker) {
        // The drag, zoom, flip, delete and double-tap handlers log a fixed message and change no
        // state.
        Log.d(Photokinldecollage6.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoom(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlip(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleClick(Sticker sticker) {
        Log.d(Photokinldecollage6.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
