/*
 * Ad listener that calls loadInterstitial on its Photokinldecollage6 activity each time an ad is
 * closed.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener {
	
	final Photokinldecollage6 activity;

	AdClosedListener4(Photokinldecollage6 photomixactivity) {
		this.activity = photomixactivity;
	}

	public void onAdClosed() {
		this.activity.loadInterstitial();
	}
}
