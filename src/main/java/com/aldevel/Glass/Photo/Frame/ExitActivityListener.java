/*
 * Click handler that dismisses its dialog and then finishes the Kindlenewclass32 activity, so the
 * dialog is closed before the activity goes away.
 */
package com.aldevel.Glass.Photo.Frame;

import android.app.Dialog;
import android.view.View;

class ExitActivityListener implements View.OnClickListener
{

	final Kindlenewclass32 activity;
	private final Dialog dialog;

	ExitActivityListener(Kindlenewclass32 _activity,Dialog _dialog)
	{
		activity=_activity;
		dialog= _dialog;
	}

	@Override
	public void onClick(View arg0)
	{
		dialog.dismiss();
		activity.finish();

	}
}
