package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Round button drawn on a corner of the selected sticker. Its action tells StickerView what a
 * touch on it does: DELETE, FLIP_HORIZONTAL or ZOOM_WITH_ICON.
 */
class BitmapStickerIcon extends DrawableSticker {
    final StickerAction action;

    float x;
    float y;
    float radius;

    BitmapStickerIcon(Drawable drawable, StickerAction action, float radius) {
        super(drawable);
        this.action = action;
        this.radius = radius;
    }

    /**
     * Draws the drawable in the square around (x, y); the sticker matrix is not used.
     */
    @Override
    public void draw(Canvas canvas) {
        getDrawable().setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        getDrawable().draw(canvas);
    }

    boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
