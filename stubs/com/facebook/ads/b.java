/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** Ad choices view. */
public class b extends LinearLayout {

	public b(Context context, an ad, boolean expandable) {
		super(context);
	}
}
