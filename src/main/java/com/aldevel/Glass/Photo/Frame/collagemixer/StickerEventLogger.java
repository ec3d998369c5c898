package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.util.Log;

import com.aldevel.Glass.Photo.Frame.stickerlibs.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Sticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerEventListener;

/**
 * StickerEventListener that prints event logs when operating on stickers.
 */
class StickerEventLogger implements StickerEventListener {
	final Photokinldecollage26 owner;

	StickerEventLogger(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	/**
	 * Only TextSticker clicks refresh the view; other sticker types are just logged.
	 */
	@Override
	public void onStickerClick(Sticker s) {

		//refresh the sticker view when a TextSticker is clicked

		if (s instanceof TextSticker) {

			// updateSticker is followed by invalidate, so the sticker view redraws with the
			// refreshed sticker.
			owner.stickerView.updateSticker(s);
			owner.stickerView.invalidate();

		}

		Log.d(Photokinldecollage26.TAG, "onStickerClicked");

	}

	/**
	 * Drag, flip, delete and zoom events only log and change no owner state.
	 */
	@Override
	public void onStickerDrag(Sticker s) {

		Log.d(Photokinldecollage26.TAG, "onStickerDragFinished");

	}

	@Override
	public void onStickerFlip(Sticker s) {

		Log.d(Photokinldecollage26.TAG, "onStickerFlipped");

	}

	@Override
	public void onStickerDelete(Sticker s) {

		Log.d(Photokinldecollage26.TAG, "onStickerDeleted");

	}

	@Override
	public void onStickerDoubleClick(Sticker s) {

		//note that a double tap will consist of two regular clicks
		Log.d(Photokinldecollage26.TAG, "onDoubleTapped: double tap will be with two click");

	}

	@Override
	public void onStickerZoom(Sticker s) {

		Log.d(Photokinldecollage26.TAG, "onStickerZoomFinished");

	}

}
