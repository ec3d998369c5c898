/*
 * Click handler for one frame thumbnail: it turns the tapped view's id into an index into
 * CollageFramePanel.frameIds and passes that shape id to the SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class FrameClickListener implements View.OnClickListener 
{
	private final ImageView view;
	private final SelectionListener callback;
	
	FrameClickListener(SelectionListener callback, ImageView view) 
	{
		this.callback = callback;
		this.view = view;
	}
	
	@Override
	public void onClick(View v) 
	{
		callback.onItemSelected(CollageFramePanel.frameIds[view.getId()]);
	}
}
