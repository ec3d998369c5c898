/*
 * Click handler that dismisses the dialog passed in. The activity field is not read by this code.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener
{

	final Kindlenewclass32 activity;
	private final Dialog dialog;

	DismissDialogListener(Kindlenewclass32 _activity,Dialog _dialog)
	{
		activity=_activity;
		dialog= _dialog;
	}

	@Override
	public void onClick(View arg0)
	{
		dialog.dismiss();

	}
}
