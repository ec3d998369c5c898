/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.samples.ads.debugsettings;

import android.content.Context;

/** Debug settings: the stand-in has none to apply. */
public class a {

	public static void a(Context context) {
	}
}
