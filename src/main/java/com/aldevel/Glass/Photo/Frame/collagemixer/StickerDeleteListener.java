/*
 * Removes the item given at construction from collageView, then closes the dialog that offered the
 * delete.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

//removes an item from the collage view and dismisses the dialog
class StickerDeleteListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	private final Object tempsticker;
	private final Dialog dia;

	StickerDeleteListener(Photokinldecollage26 o, Object sticker, Dialog diag)
	{
		this.owner = o;
		this.tempsticker = sticker;
		this.dia = diag;
	}

	@Override
	public void onClick(View v) {
		owner.collageView.removeItem(tempsticker);
		// Requests a redraw so the removed item no longer shows.
		owner.collageView.invalidate();
		dia.dismiss();
	}
}
