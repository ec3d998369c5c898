/*
 * Handles the back-colour button in Photokinldecollage12. It marks that button as the active one
 * and resets the other toolbar buttons. It then hides the keyboard and the font, text-colour and
 * shadow grids, and shows the back-colour grid with a fresh StickerGridAdapter over
 * EditModeConstants.colors. Every view it touches, and backColorAdapter, is a field of the
 * activity, so the activity must have assigned them before any click arrives.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

class BackColorClickListener implements View.OnClickListener {
	/**
	 * Owning activity; this listener reads and writes only that activity's fields.
	 */
	final Photokinldecollage12 activity;
	
	BackColorClickListener(Photokinldecollage12 activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.textStyleButton
				.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.textColorButton
				.setBackgroundResource(R.drawable.butnoselctores);
		this.activity.shadowColorButton
				.setBackgroundResource(R.drawable.butnoselctores);
		// Only this button gets the pressed colour resource; each of the other six buttons gets
		// the butnoselctores drawable, so exactly one button looks selected.
		this.activity.backColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		
		this.activity.textLineButton
				.setBackgroundResource(R.drawable.butnoselctores);
		
		this.activity.okColorButton
				.setBackgroundResource(R.drawable.butnoselctores);
		// The keyboard is closed before the grids switch so it does not cover the colour grid.
		Photokinldecollage12.hideKeyboardFor(this.activity, this.activity.textEditView);
		// Only the back-colour grid and its container stay
		// visible.
		this.activity.fontGrid.setVisibility(View.GONE);
		this.activity.colorGrid.setVisibility(View.GONE);
		
		this.activity.backColorGrid.setVisibility(View.VISIBLE);
		
		this.activity.shadowColorGrid.setVisibility(View.GONE);
		this.activity.backColorContainer.setVisibility(View.VISIBLE);
		this.activity.backColorLayout.setVisibility(View.GONE);
		// A new adapter is built on every click, so the grid always restarts from
		// EditModeConstants.colors.
		this.activity.backColorAdapter = new StickerGridAdapter(this.activity,
				R.layout.kindlelayout43, EditModeConstants.colors, this.activity);
		this.activity.backColorGrid.setAdapter(this.activity.backColorAdapter);
	}
}
