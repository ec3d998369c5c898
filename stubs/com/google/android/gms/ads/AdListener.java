/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served on Maven Central): it never fills an ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
