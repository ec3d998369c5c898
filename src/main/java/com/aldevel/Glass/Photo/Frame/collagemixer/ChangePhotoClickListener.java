package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

class ChangePhotoClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	
	private final Dialog dialog;
	
	ChangePhotoClickListener(Photokinldecollage32 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	/**
	 * Closes the dialog and starts Seondgallery for a result. The activity's result handler
	 * must check for request code 105.
	 */
	public void onClick(View view) {
		this.dialog.dismiss();
		this.activity.startActivityForResult(new Intent(this.activity,
				Seondgallery.class), 105);
	}
}
