/*
 * Receives picks; FontAdapter reports font asset paths and DrawableAdapter reports drawable
 * resource IDs.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

public interface StickerSelectionListener {
    public void onColorSelected(int current);

    public void onFontSelected(Object font);

    public void onDrawableSelected(int current);

    public void onFrameSelected(int current);

    public void onBackgroundSelected(int current);

}
