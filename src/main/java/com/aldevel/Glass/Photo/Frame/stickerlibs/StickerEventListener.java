/*
 * Callbacks that report a click, double click, delete, flip, zoom or drag, each receiving the
 * sticker it affects.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

public interface StickerEventListener {
    public void onStickerClick(Sticker currentSticker);
    public void onStickerDelete(Sticker currentSticker);
    public void onStickerFlip(Sticker currentSticker);
    public void onStickerZoom(Sticker currentSticker);
    public void onStickerDrag(Sticker currentSticker);
    public void onStickerDoubleClick(Sticker currentSticker);
}
