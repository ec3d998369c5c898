/*
 * Click handler for cells built by ThumbnailAdapterAlt. It passes the id of the ImageView given at
 * construction to the panel's selectionListener through onThumbnailSelected, and ignores the
 * clicked argument.
 */
package com.aldevel.Glass.Photo.Frame;

import android.view.View;
import android.widget.ImageView;

class PanelClickListener implements View.OnClickListener
{
	public PanelClickListener(ThumbnailAdapterAlt _panel, ImageView imageView) {
		panel=_panel;
		view=imageView;		
	}

	final ThumbnailAdapterAlt panel;
	private final  ImageView  view;
	

	@Override
	public void onClick(View arg0) {		
		panel.selectionListener.onThumbnailSelected(view.getId());		
	}

}
