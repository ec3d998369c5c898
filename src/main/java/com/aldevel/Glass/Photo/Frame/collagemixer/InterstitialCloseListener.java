/*
 * When an interstitial ad is closed, asks Photokinldecollage19 to load another through
 * loadInterstitial.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener{
	final Photokinldecollage19 activity;
	
	InterstitialCloseListener(Photokinldecollage19 activity)
	{
		this.activity = activity;
	}
	@Override
	public void onAdClosed()
	{
		activity.loadInterstitial();
	}
}
