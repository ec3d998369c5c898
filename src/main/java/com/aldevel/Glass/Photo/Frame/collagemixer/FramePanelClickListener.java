package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;

//  Listens for a click on the color panel button - toggles the gridview of text colors
class FramePanelClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;

	private final LinearLayout l;

	FramePanelClickListener(Photokinldecollage26 o, LinearLayout panel) {
		this.owner = o;
		this.l = panel;
	}

	/**
	 * Highlights only textColorButton and makes textColorGrid the only visible grid. A new
	 * ColorAdapter2 over EditModeConstants.colors is built on each click and kept in colorAdapter.
	 */
	@Override
	public void onClick(View view) {

		// the button highlights need to change if this listener is activated.
		// The only button that should be activated
		// is the text color highlighted button.
		l.setVisibility(View.GONE);
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.color.colornumber9);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLineButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.confirmColorButton.setBackgroundResource(R.drawable.nobtnselctors);

		//hide the keyboard
		Photokinldecollage26.hideKeyboard(owner, owner.textPreviewView);

		//make the background color grid invisible
		owner.textFontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.VISIBLE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);

		// Both rows are hidden, since only the background and shadow panels show one of them.
		owner.textColorRow.setVisibility(View.GONE);
		owner.outlineColorRow.setVisibility(View.GONE);

		//make the text color adapter for displaying text colors
		owner.colorAdapter = new ColorAdapter2(owner, R.layout.kindlelayout77, EditModeConstants.colors,owner);
		owner.textColorGrid.setAdapter(owner.colorAdapter);
	}

}
