/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served on Maven Central): it never fills an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	/** No ad is ever loaded, so callers take their "not loaded" branch. */
	public boolean isLoaded() {
		return false;
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
