package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

// Listens for a click on the text style button - toggles the gridview of text styles
class TexturePanelClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;

	private final LinearLayout l;

	TexturePanelClickListener(Photokinldecollage26 o, LinearLayout panel) {
		this.owner = o;
		this.l = panel;
	}

	/**
	 * Highlights only textStyleButton and makes textFontGrid the only visible grid with both color
	 * rows hidden. The font adapter uses a different item layout from the color grids.
	 */
	@Override
	public void onClick(View view) {

		// the button highlights need to change if this listener is activated.
		// The only button that should be activated
		//is the text style highlighted button.
		l.setVisibility(View.GONE);
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textStyleButton.setBackgroundResource(R.color.colornumber9);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLineButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.confirmColorButton.setBackgroundResource(R.drawable.nobtnselctors);

		//hide the keyboard
		Photokinldecollage26.hideKeyboard(owner, owner.textPreviewView);

		//make the background color grid invisible
		owner.textFontGrid.setVisibility(View.VISIBLE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);

		owner.textColorRow.setVisibility(View.GONE);
		owner.outlineColorRow.setVisibility(View.GONE);

		//make the font adapter for displaying fonts
		owner.fontAdapter = new FontAdapter(owner, R.layout.kindlelayout75, owner.fontPaths, owner);
		// fontPaths is read at click time, so changes to it appear the next time this panel opens.
		owner.textFontGrid.setAdapter(owner.fontAdapter);
	}

}
