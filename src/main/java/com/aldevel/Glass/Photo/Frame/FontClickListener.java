/*
 * Click handler for FontAdapter cells. On a tap it passes the TextView's tag, which holds the font
 * asset path, to the adapter's listener through onFontSelected2.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener
{
	final FontAdapter adapter;
	private final TextView view;
	
	FontClickListener( FontAdapter _adapter, TextView imageView )
	{
		adapter = _adapter;
		view = imageView;
	}
	
	@Override
	public void onClick( View arg0 )
	{	
		adapter.listener.onFontSelected2(view.getTag());
	}
	
}
