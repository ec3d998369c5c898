package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;

//Listens for a click on the shadow color button - shows the gridview of shadow colors
class ShapePanelClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;

	private final LinearLayout l;

	ShapePanelClickListener(Photokinldecollage26 o, LinearLayout panel) {
		this.owner = o;
		this.l = panel;
	}

	/**
	 * Highlights only shadowColorButton and makes shadowColorGrid the only visible grid.
	 * outlineColorRow takes the place of textColorRow, the reverse of the background panel.
	 */
	@Override
	public void onClick(View view) {

		// the button highlights need to change if this listener is activated.
		// The only button that should be activated
		//is the shadow color highlighted button.
		l.setVisibility(View.VISIBLE);
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.color.colornumber9);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLineButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.confirmColorButton.setBackgroundResource(R.drawable.nobtnselctors);

		//hide the keyboard
		Photokinldecollage26.hideKeyboard(owner, owner.textPreviewView);

		//make the background color grid invisible
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.VISIBLE);

		owner.textColorRow.setVisibility(View.GONE);
		owner.outlineColorRow.setVisibility(View.VISIBLE);

		//make the shadowAdapter for displaying shadow colors
		owner.shadowAdapter = new ColorAdapter(owner, R.layout.kindlelayout77, EditModeConstants.colors,owner);
		// A new ColorAdapter is built on every click and kept in shadowAdapter, replacing the
		// previous instance.
		owner.shadowColorGrid.setAdapter(owner.shadowAdapter);
	}

}
