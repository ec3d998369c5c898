package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;

// Listens for a click on the text line button - used to change text alignment
class AlignmentToggleListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	private final LinearLayout l;
	
	AlignmentToggleListener(Photokinldecollage26 o, LinearLayout l)
	{
		this.owner = o;
		this.l = l;
	}

	/**
	 * alignMode cycles 1, 2, 3, 1, giving left, right, then center, and the button icon follows
	 * the new gravity. Any other value matches no branch, so alignment and icon stay unchanged
	 * while the highlight still moves.
	 */
	@Override
	public void onClick(View view) {

		// the button highlights need to change if this listener is activated - as the textline button shows the
		//text alignment that is active, highlight the textline button to indicate that this listener is active
		l.setVisibility(View.GONE);
		owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLineButton.setBackgroundResource(R.color.colornumber9);
		owner.confirmColorButton.setBackgroundResource(R.drawable.nobtnselctors);

		//cycle through the three required text alignments and set the text button image appropriately
		//each time the button is pressed, the text alignment should change to the next in the list
		if(owner.alignMode == 1){

			owner.alignMode = 2;
			// LEFT and RIGHT are absolute, so they do not flip for right-to-left text as START and
			// END would.
			owner.textPreviewView.setGravity(Gravity.LEFT);
			owner.textLineButton.setImageResource(R.drawable.leftfont);

		}else if(owner.alignMode == 2){

			owner.alignMode = 3;
			owner.textPreviewView.setGravity(Gravity.RIGHT);
			owner.textLineButton.setImageResource(R.drawable.rightfont);

		}else if(owner.alignMode == 3){

			owner.alignMode = 1;
			owner.textPreviewView.setGravity(Gravity.CENTER);
			owner.textLineButton.setImageResource(R.drawable.centerfonts);

		}

	}
}
