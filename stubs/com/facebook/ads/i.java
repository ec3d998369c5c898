/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

/** The error handed to a listener's a(a_2, i). */
public class i extends AdError {

	public i(int code, String message) {
		super(code, message);
	}
}
