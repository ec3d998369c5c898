/*
 * Listens to sticker events for the editor. A click on a TextSticker pushes that sticker back into
 * stickerView and redraws it. Every event — click, delete, drag, zoom, flip and double click —
 * writes a debug line under the editor's TAG.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

class StickerEventHandler implements StickerEventListener {
  final Photokinldeeditor2 editor;

  StickerEventHandler(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onStickerClick(Sticker sticker) {
    // Only TextSticker instances are pushed back into stickerView. Other sticker types are
    // only logged.
    if (sticker instanceof TextSticker) {
      editor.stickerView.updateSticker(sticker);
      // invalidate makes stickerView redraw so the updated text sticker shows at once.
      editor.stickerView.invalidate();

    }
    // The log line sits outside the instanceof check, so it is written for any clicked sticker.
    Log.d(Photokinldeeditor2.TAG, "onStickerClicked");
  }

  @Override
  public void onStickerDelete(Sticker sticker) {
    // Delete, drag, zoom, flip and double click only log and leave the editor's fields untouched.
    Log.d(Photokinldeeditor2.TAG, "onStickerDeleted");
  }

  @Override
  public void onStickerDrag(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerDragFinished");
  }

  @Override
  public void onStickerZoom(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerZoomFinished");
  }

  @Override
  public void onStickerFlip(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerFlipped");
  }

  @Override
  public void onStickerDoubleClick(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onDoubleTapped: double tap will be with two click");
  }
}
