/*
 * Sticker event handler for the text editing activity. A tap on a text sticker refreshes it in the
 * sticker view and forces a redraw. Every event writes a debug message under the activity's TAG,
 * which is the only effect for delete, flip, zoom, drag and double tap.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;
import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;

class StickerEventLogger2 implements StickerEventListener {
    final Photokinldecollage12 activity;

    StickerEventLogger2(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClick(Sticker sticker) {
        // Only text stickers are refreshed. Taps on other sticker types are just logged.
        if (sticker instanceof TextSticker) {
            this.activity.stickerView.updateSticker(sticker);
            // invalidate makes the updated text sticker repaint right away, not at the next
            // unrelated redraw.
            this.activity.stickerView.invalidate();
        }
        Log.d(Photokinldecollage12.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDelete(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerFlip(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoom(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDrag(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerDoubleClick(Sticker sticker) {
        Log.d(Photokinldecollage12.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
