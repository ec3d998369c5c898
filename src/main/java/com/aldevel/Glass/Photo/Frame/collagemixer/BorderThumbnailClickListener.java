/*
 * Handles a click on one thumbnail built by BorderThumbnailStrip and passes the matching frame
 * drawable id to the SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class BorderThumbnailClickListener implements View.OnClickListener {

	private final ImageView thumb;

	private final SelectionListener listener;

	BorderThumbnailClickListener(SelectionListener listener, ImageView thumb) {
		this.listener = listener;
		this.thumb = thumb;
	}

	@Override
	public void onClick(View v) {
		// The view id was set to the thumbnail's index in populateStrip, so it indexes the static
		// thumbIds array directly.
		listener.onItemSelected(BorderThumbnailStrip.thumbIds[thumb.getId()]);
	}
}
