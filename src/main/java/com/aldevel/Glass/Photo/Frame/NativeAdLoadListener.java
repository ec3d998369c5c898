/*
 * Forwards the activity's own ad to Kindlenewclass9.showNativeAd from the one-argument a callback;
 * the four other callbacks are empty.
 */
package com.aldevel.Glass.Photo.Frame;

import com.facebook.ads.a_2;
import com.facebook.ads.i;

class NativeAdLoadListener implements com.facebook.ads.at
{

	final Kindlenewclass9 activity;


	NativeAdLoadListener(Kindlenewclass9 _activity)
	{
		activity=_activity;
	}

	@Override
	public void a(a_2 arg0)
	{

		// Matched by identity, so a null nativeAd or any other object passed in shows nothing.
		if (activity.nativeAd != null && activity.nativeAd == arg0) {
			activity.showNativeAd(activity.nativeAd);
		}
		
	}
	
	@Override
	public void b(a_2 arg0)
	{
		

		
	}
	
	@Override
	public void a(a_2 arg0, i arg1)
	{
		
	}
	
	@Override
	public void c(a_2 arg0)
	{
		
	}
	

	
	@Override
	public void d(a_2 arg0)
	{
		
		
	}

}
