/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

/** Native ad listener. */
public interface at {

	default void a(a_2 ad) {
	}

	default void a(a_2 ad, i error) {
	}

	default void b(a_2 ad) {
	}

	default void c(a_2 ad) {
	}

	default void d(a_2 ad) {
	}
}
