/*
 * Forwards the Google Mobile Ads close callback to the owning Kindlenewclass32 activity by calling
 * its onInterstitialClosed method.
 */
package com.aldevel.Glass.Photo.Frame;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

	final Kindlenewclass32 activity;

	AdCloseListener(Kindlenewclass32 _activity)
	{
		activity=_activity;
	}

	@Override
	public void onAdClosed() {		
		activity.onInterstitialClosed();
	}
}
