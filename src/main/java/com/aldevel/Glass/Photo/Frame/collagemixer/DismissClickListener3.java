/*
 * Click handler for a Photokinldecollage32 dialog that only closes that dialog.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener {
	final Photokinldecollage32 activity;
	
	private final Dialog dialog;
	
	DismissClickListener3(Photokinldecollage32 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
