package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * Sticker view callbacks. Only a click does any work; every other event just writes a debug log
 * under the editor's TAG.
 */
class StickerEventHandler implements StickerEventListener {
  final Photokinldeeditor2 editor;

  StickerEventHandler(Photokinldeeditor2 editor) {
    this.editor = editor;
  }

  @Override
  public void onStickerClicked(Sticker sticker) {
    // Only DrawableSticker2 instances are pushed back into stickerView. Other sticker types are
    // only logged.
    if (sticker instanceof DrawableSticker2) {
      editor.stickerView.updateSticker(sticker);
      // invalidate forces a redraw so the updated sticker shows at once.
      editor.stickerView.invalidate();

    }
    Log.d(Photokinldeeditor2.TAG, "onStickerClicked");
  }

  @Override
  public void onStickerDeleted(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerDeleted");
  }

  @Override
  public void onStickerDragFinished(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerDragFinished");
  }

  @Override
  public void onStickerZoomFinished(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerZoomFinished");
  }

  @Override
  public void onStickerFlipped(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onStickerFlipped");
  }

  @Override
  public void onDoubleTapped(Sticker sticker) {
    Log.d(Photokinldeeditor2.TAG, "onDoubleTapped: double tap will be with two click");
  }
}
