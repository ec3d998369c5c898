package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

//Listens for a click on the background color button - shows the gridview of background colors
class FontPanelClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	private final LinearLayout l;

	FontPanelClickListener(Photokinldecollage26 o, LinearLayout l)
	{
		this.owner = o;
		this.l = l;
	}

	/**
	 * Highlights only backgroundColorButton and shows only backgroundColorGrid with textColorRow.
	 * Each click builds a fresh StickerGridAdapter over EditModeConstants.colors.
	 */
	@Override
	public void onClick(View view) {

		//the button highlights need to change if this listener is activated. The only button that should be activated
		//is the background color button
		l.setVisibility(View.VISIBLE);
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.color.colornumber9);
		owner.textLineButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.confirmColorButton.setBackgroundResource(R.drawable.nobtnselctors);

		//hide the keyboard
		Photokinldecollage26.hideKeyboard(owner, owner.textPreviewView);

		//make the background color grid the only visible grid
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);

		// background row is now the only visible row of buttons
		owner.textColorRow.setVisibility(View.VISIBLE);
		// textColorRow stays visible here, while outlineColorRow is shown only by the shadow panel
		// and the other panels hide both.
		owner.outlineColorRow.setVisibility(View.GONE);

		//change the adapter of the background grid to display background colors
		owner.backgroundAdapter = new StickerGridAdapter(owner, R.layout.kindlelayout77, EditModeConstants.colors,owner);
		// The adapter is kept on the owner, replacing any earlier one, before the grid uses it.
		owner.backgroundColorGrid.setAdapter(owner.backgroundAdapter);

	}
}
