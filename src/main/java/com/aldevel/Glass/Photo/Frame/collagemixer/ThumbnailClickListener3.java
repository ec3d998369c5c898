/*
 * Click handler for one collage thumbnail: it turns the tapped view's id into an index into
 * CollageLayoutPanel.collageIds and passes that layout id to the SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class ThumbnailClickListener3 implements View.OnClickListener 
{
	private final ImageView view;
	private final SelectionListener callback;
	
	ThumbnailClickListener3(SelectionListener callback, ImageView view) 
	{
		this.callback = callback;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) 
	{
		callback.onItemSelected(CollageLayoutPanel.collageIds[view.getId()]);
	}
}
