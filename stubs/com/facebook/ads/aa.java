/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

/**
 * Interstitial listener. The app implements it with either the a_2/i or the Ad/AdError
 * parameters; the a_2 family hands on to the Ad family, so either kind hears each call.
 */
public interface aa {

	default void a(a_2 ad) {
		a((Ad) ad);
	}

	default void a(a_2 ad, i error) {
		a((Ad) ad, (AdError) error);
	}

	default void b(a_2 ad) {
		b((Ad) ad);
	}

	default void c(a_2 ad) {
		c((Ad) ad);
	}

	default void d(a_2 ad) {
		d((Ad) ad);
	}

	default void e(a_2 ad) {
		e((Ad) ad);
	}

	default void a(Ad ad) {
	}

	default void a(Ad ad, AdError error) {
	}

	default void b(Ad ad) {
	}

	default void c(Ad ad) {
	}

	default void d(Ad ad) {
	}

	default void e(Ad ad) {
	}
}
