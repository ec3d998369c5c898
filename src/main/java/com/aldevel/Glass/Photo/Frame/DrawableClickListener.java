/*
 * Click handler for DrawableAdapter cells. On a tap it passes the clicked ImageView's id to the
 * adapter's listener through onDrawableSelected2; DrawableAdapter set that id to the drawable
 * resource id.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.ImageView;

class DrawableClickListener implements View.OnClickListener
{
	final DrawableAdapter adapter;
	private final ImageView view;

	DrawableClickListener( DrawableAdapter _adapter, ImageView imageView )
	{
		adapter = _adapter;
		view = imageView;
	}

	@Override
	public void onClick( View arg0 )
	{	
		adapter.listener.onDrawableSelected2(view.getId());
	}

}
