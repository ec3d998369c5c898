/*
 * Click handler for ColorAdapter cells. On a tap it passes the clicked ImageView's id to the
 * adapter's listener through onColorSelected2; ColorAdapter set that id to the color value.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener
{
	final ColorAdapter adapter;
	private final ImageView view;
	
	ColorClickListener( ColorAdapter _adapter, ImageView imageView )
	{
		adapter = _adapter;
		view = imageView;
	}
	
	@Override
	public void onClick( View arg0 )
	{	
		adapter.listener.onColorSelected2(view.getId());
	}
	
}
