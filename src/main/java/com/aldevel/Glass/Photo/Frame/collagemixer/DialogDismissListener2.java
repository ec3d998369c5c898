/*
 * Closes the Dialog passed in at construction each time the view carrying this listener is
 * clicked.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.view.View;

//dismisses a dialog window
class DialogDismissListener2 implements View.OnClickListener {
	final Photokinldecollage26 owner;
	private final Dialog dia;

	DialogDismissListener2(Photokinldecollage26 o, Dialog dia)
	{
		this.owner = o;
		this.dia = dia;
	}

	@Override
	public void onClick(View v) {
		dia.dismiss();
	}
}
