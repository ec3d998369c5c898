/*
 * Implements the Facebook ads callback interface aa for Kindlenewclass27. The two-argument a
 * callback and the d and e callbacks dismiss the activity's progressDialog if it is showing. The
 * single-argument a callback calls scheduleDelayedLaunch, and b and c do nothing.
 */
package com.aldevel.Glass.Photo.Frame;

import com.facebook.ads.a_2;
import com.facebook.ads.i;

class InterstitialAdListener implements com.facebook.ads.aa
{

	final Kindlenewclass27 activity;


	InterstitialAdListener(Kindlenewclass27 _activity)
	{
		activity=_activity;
	}



	@Override
	public void c(a_2 arg0)
	{
		
	}
	
	@Override
	public void a(a_2 arg0, i arg1)
	{
		// The isShowing check avoids dismissing a dialog that an earlier callback or the activity
		// has already closed.
		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		
	}
	
	@Override
	public void a(a_2 arg0)
	{
		
		activity.scheduleDelayedLaunch();
		
	}
	
	@Override
	public void b(a_2 arg0)
	{
		
		
	}

	
	@Override
	public void d(a_2 arg0)
	{
		if (activity.progressDialog.isShowing())
		activity.progressDialog.dismiss();
		
	}
	
	@Override
	public void e(a_2 arg0)
	{
		if (activity.progressDialog.isShowing())
		activity.progressDialog.dismiss();
		
	}
}
