package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

/**
 * Switches the text dialog to the shadow-colour panel. It highlights shadowColorButton, shows
 * textShadowColorPalette and backColorContainer, and hides the other grids.
 */
class ShapeTabListener implements View.OnClickListener{

	final Photokinldecollage19 activity;
	ShapeTabListener(Photokinldecollage19 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.shadowColorButton
				.setBackgroundResource(R.color.txttlberbackprsds);
		activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage19.hideKeyboardFor(activity, activity.pictureEditView);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorPalette.setVisibility(View.GONE);
		activity.backColorGrid.setVisibility(View.GONE);
		activity.textShadowColorPalette.setVisibility(View.VISIBLE);
		activity.frameListLayout.setVisibility(View.GONE);
		activity.backColorContainer.setVisibility(View.VISIBLE);
		// The adapter is stored in backColorAdapter but bound to textShadowColorPalette. A new one is
		// created on every click.
		activity.backColorAdapter = new ColorAdapter(activity,
				R.layout.kindlelayout43, EditModeConstants.colors, activity);
		activity.textShadowColorPalette.setAdapter(activity.backColorAdapter);

	}
	
}
