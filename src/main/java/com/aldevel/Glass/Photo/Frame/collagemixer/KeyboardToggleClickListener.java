/*
 * Handles the keyboard button by hiding the given panel, moving the highlight to keyboardButton
 * and toggling the soft keyboard through the system input service. Because toggleSoftInput flips
 * the current keyboard state, a second click can close the keyboard rather than open it again.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;

//Listens for a click on the keyboard button - opens the keyboard
class KeyboardToggleClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;
	private final LinearLayout l;
	
	KeyboardToggleClickListener(Photokinldecollage26 o, LinearLayout l)
	{
		this.owner = o;
		this.l = l;
	}

	@Override
	public void onClick(View view) {

		l.setVisibility(View.GONE);
		
		// the button highlights need to change if this listener is activated
		owner.keyboardButton.setBackgroundResource(R.color.colornumber9);
		// Every other toolbar button gets the neutral selector background, so only the keyboard
		// button looks selected.
		owner.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.textLineButton.setBackgroundResource(R.drawable.nobtnselctors);
		owner.confirmColorButton.setBackgroundResource(R.drawable.nobtnselctors);

		//display the keyboard
		((InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}
}
