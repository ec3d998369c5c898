package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

/**
 * Only closes the dialog. The stored activity is not used on click.
 */
class DismissClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	
	private final Dialog dialog;
	
	DismissClickListener(Photokinldecollage32 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
