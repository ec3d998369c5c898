/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

public class AdError {

	public AdError(int code, String message) {
	}
}
