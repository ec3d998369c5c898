/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts the no-fill error to the main looper, after the caller has set its listener. */
final class NoFill {

	static final int CODE = 1001;

	private NoFill() {
	}

	static void post(Runnable report) {
		new Handler(Looper.getMainLooper()).post(report);
	}

	static i error() {
		return new i(CODE, "No fill");
	}
}
