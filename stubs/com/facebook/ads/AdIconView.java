/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {

	public AdIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
