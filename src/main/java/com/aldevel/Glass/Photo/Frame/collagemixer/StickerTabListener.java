/*
 * Handles a click on one tab of Photokinldecollage19's text dialog and drives the same buttons and
 * panels as the other tab listeners. Each click resets every tab button's background and hides the
 * keyboard for the edit field. It then toggles panel visibility and binds a new StickerGridAdapter
 * over EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

/**
 * Switches the text dialog to the background-colour panel. It highlights backColorButton, shows
 * backColorGrid and frameListLayout, and hides the other grids.
 */
class StickerTabListener implements View.OnClickListener{

	final Photokinldecollage19 activity;
	StickerTabListener(Photokinldecollage19 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		
		// Every button, okColorButton included, is set back to the unselected background first, so
		// backColorButton is the only one left highlighted.
		activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.shadowColorButton
				.setBackgroundResource(R.drawable.butnoselctores);
		activity.backColorButton
				.setBackgroundResource(R.color.txttlberbackprsds);
		activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		// The keyboard is hidden so it does not cover the panel that is about to be shown.
		Photokinldecollage19.hideKeyboardFor(activity, activity.pictureEditView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorPalette.setVisibility(View.GONE);
		activity.backColorGrid.setVisibility(View.VISIBLE);
		activity.textShadowColorPalette.setVisibility(View.GONE);
		activity.frameListLayout.setVisibility(View.VISIBLE);
		// ShapeTabListener shows backColorContainer and hides backColorGrid, the opposite of what
		// this tab does.
		activity.backColorContainer.setVisibility(View.GONE);
		// A fresh adapter is built on every click and replaces whatever colorPaletteAdapter held.
		// The activity is passed twice, once as the context and once as the last argument.
		activity.colorPaletteAdapter = new StickerGridAdapter(activity,
				R.layout.kindlelayout43, EditModeConstants.colors, activity);
		activity.backColorGrid.setAdapter(activity.colorPaletteAdapter);

		
	}
	
}
