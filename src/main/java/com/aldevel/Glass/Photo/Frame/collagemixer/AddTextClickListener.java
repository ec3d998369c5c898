/*
 * Adds the text typed in Photokinldecollage19's text dialog to the collage as a sticker. If the
 * field is empty, it only shows a toast. Otherwise it locks the edit field, resets the tab buttons
 * and highlights the OK button, hides the keyboard, snapshots the field into a drawable sticker
 * and closes the dialog.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class AddTextClickListener implements View.OnClickListener{

	final Photokinldecollage19 activity;
	AddTextClickListener(Photokinldecollage19 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		
		// An empty field only shows a toast: the dialog stays open and no sticker is added.
		if (activity.pictureEditView.getText().toString().length() == 0)
		{
			Toast t = Toast.makeText(activity, "Please Add Text",
					Toast.LENGTH_SHORT);
			t.show();
		}
		else
		{
			// Editing of the field is switched off, and these steps run before the field is
			// captured below.
			activity.pictureEditView.setFocusableInTouchMode(false);
			activity.pictureEditView.setFocusable(false);
			activity.pictureEditView.clearFocus();
			activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
			activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
			activity.textColorButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.backColorButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.shadowColorButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.lineTextButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.okColorButton
					.setBackgroundResource(R.color.txttlberbackprsds);
			Photokinldecollage19.hideKeyboardFor(activity, activity.pictureEditView);
			// The sticker image is whatever captureView returns for the edit field. Wrapping it
			// with the activity's resources gives the drawable the screen's density.
			BitmapDrawable tdrawable = new BitmapDrawable(activity.getResources(),
					Photokinldecollage19.captureView(activity.pictureEditView));
			activity.stickerView.addSticker(new DrawableSticker(tdrawable));
			// The dialog is dismissed last, after the sticker has been added.
			activity.fontDialog.dismiss();
		}
		
	}
	
}
