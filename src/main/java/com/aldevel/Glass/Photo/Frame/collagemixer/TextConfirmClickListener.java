package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

/** Listens for a click on the "confirm/tick" button - displays the modified text on the image */
class TextConfirmClickListener implements View.OnClickListener {
	final Photokinldecollage26 owner;

	TextConfirmClickListener(Photokinldecollage26 o)
	{
		this.owner = o;
	}

	/**
	 * Turns the preview text into a DrawableSticker snapshot, so later edits to the preview do not
	 * change stickers already added.
	 */
	@Override
	public void onClick(View view) {

		//do not do anything unless we have at least one character of text
		//to display on the image
		if(owner.textPreviewView.getText().toString().length() == 0){

			// The length is checked without trimming, so text of only spaces still passes and
			// becomes a sticker.
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();

		}else{

			//make the text preview uneditable
			owner.textPreviewView.setFocusableInTouchMode(false);
			// Focus is removed before the view is rendered, so the preview stops taking input once
			// confirmed.
			owner.textPreviewView.setFocusable(false);
			owner.textPreviewView.clearFocus();

			//reset the button highlights, highlighting only the confirm button
			owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
			owner.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
			owner.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
			owner.backgroundColorButton.setBackgroundResource(R.drawable.nobtnselctors);
			owner.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
			owner.textLineButton.setBackgroundResource(R.drawable.nobtnselctors);
			owner.confirmColorButton.setBackgroundResource(R.color.colornumber9);

			//hide the keyboard
			Photokinldecollage26.hideKeyboard(owner, owner.textPreviewView);

			//render the text view into a drawable
			BitmapDrawable drawable = new BitmapDrawable(owner.getResources(), Photokinldecollage26.viewToBitmap(owner.textPreviewView));

			//add it as a sticker
			owner.stickerView.addSticker(new DrawableSticker(drawable));

			//dismiss the text editor
			owner.textEditorDialog.dismiss();

		}

	}
}
