/*
 * Handles a click on a thumbnail built by FrameThumbnailStrip and passes the shape id at that
 * thumbnail's index to the SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class ThumbnailClickListener implements View.OnClickListener {

	private final ImageView thumb;

	private final SelectionListener listener;

	ThumbnailClickListener(SelectionListener listener, ImageView thumb) {
		this.listener = listener;
		this.thumb = thumb;
	}

	@Override
	public void onClick(View v) {
		// Reads FrameThumbnailStrip's static thumbIds, which must be filled by populateStrip
		// before any click. The view id is the index set there.
		listener.onItemSelected(FrameThumbnailStrip.thumbIds[thumb.getId()]);
	}
}
