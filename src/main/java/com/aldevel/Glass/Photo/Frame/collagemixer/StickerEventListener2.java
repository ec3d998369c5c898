/*
 * Handles sticker view events for the owner. Clicking a text sticker passes it to
 * stickerView.updateSticker and redraws the view. Every event, including a click, writes a debug
 * line under the owner's TAG. Delete, double-click, drag, flip and zoom do nothing except log.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

class StickerEventListener2 implements StickerEventListener {
   final Photokinldecollage41 owner;

   StickerEventListener2(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onStickerClick(Sticker sticker) {
      // Only TextSticker clicks select the sticker; other sticker types are logged but stay
      // unselected.
      if(sticker instanceof TextSticker) {
         // invalidate is needed after updateSticker so the view redraws with the updated sticker.
         this.owner.stickerView.updateSticker(sticker);
         this.owner.stickerView.invalidate();
      }

      Log.d(Photokinldecollage41.TAG, "onStickerClicked");
   }

   @Override
   public void onStickerDelete(Sticker sticker) {
      Log.d(Photokinldecollage41.TAG, "onStickerDeleted");
   }

   @Override
   public void onStickerDoubleClick(Sticker sticker) {
      Log.d(Photokinldecollage41.TAG, "onDoubleTapped: double tap will be with two click");
   }

   @Override
   public void onStickerDrag(Sticker sticker) {
      Log.d(Photokinldecollage41.TAG, "onStickerDragFinished");
   }

   @Override
   public void onStickerFlip(Sticker sticker) {
      Log.d(Photokinldecollage41.TAG, "onStickerFlipped");
   }

   @Override
   public void onStickerZoom(Sticker sticker) {
      Log.d(Photokinldecollage41.TAG, "onStickerZoomFinished");
   }
}
