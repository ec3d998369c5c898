package com.aldevel.Glass.Photo.Frame.stickerlibs;

/**
 * Touch state for a sticker. Only one value is held at a time, and the two zoom values differ by
 * how the zoom began.
 */
enum StickerAction {
    /**
     * No action.
     */
    NONE,
    /**
     * When it is dragging the sticker.
     */
    DRAG,
    /**
     * When the sticker is being streched.
     */
    ZOOM_WITH_TWO_FINGER,
    /**
     * When the sticker is being streched.
     */
    ZOOM_WITH_ICON,
    /**
     * When you have deleted the sticker.
     */
    DELETE,
    /**
     * When it is flipping or mirroring the sticker.
     */
    FLIP_HORIZONTAL,
    CLICK
}
