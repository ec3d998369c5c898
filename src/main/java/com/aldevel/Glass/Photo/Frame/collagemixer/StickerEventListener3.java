/*
 * Sticker event callbacks for Photokinldecollage49's stickerView. A click on a text sticker
 * refreshes it in stickerView. Every event, that click included, writes a debug line under
 * Photokinldecollage49.TAG. Delete, drag, zoom, flip and double tap do nothing beyond logging.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

class StickerEventListener3 implements StickerEventListener {

    /**
     * Used only to reach stickerView and TAG; these callbacks read no other activity state.
     */
    final Photokinldecollage49 activity;

    StickerEventListener3(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClick(Sticker sticker) {
        // Only TextSticker instances reach updateSticker. The invalidate call forces a redraw
        // with the updated sticker.
        if (sticker instanceof TextSticker) {
            this.activity.stickerView.updateSticker(sticker);
            this.activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage49.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDelete(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDrag(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoom(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlip(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleClick(Sticker sticker) {
        Log.d(Photokinldecollage49.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
