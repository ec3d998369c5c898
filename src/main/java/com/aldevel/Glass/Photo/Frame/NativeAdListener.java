/*
 * Implements the Facebook ads callback interface at for Kindlenewclass27. Only the single-argument
 * a callback acts, and only when its argument is the activity's nativeAd. In that case it calls
 * populateNativeAd.
 */
package com.aldevel.Glass.Photo.Frame;

import com.facebook.ads.a_2;
import com.facebook.ads.i;

class NativeAdListener implements com.facebook.ads.at
{


	final Kindlenewclass27 activity;


	NativeAdListener(Kindlenewclass27 _activity)
	{
		activity=_activity;
	}

	@Override
	public void a(a_2 arg0)
	{

		if (activity.nativeAd != null && activity.nativeAd == arg0) {
			activity.populateNativeAd(activity.nativeAd);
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
