/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

import android.content.Context;

/** Interstitial ad. */
public class x implements a_2 {

	private aa listener;

	public x(Context context, String placementId) {
	}

	/** Load: the listener hears of the no-fill once the main looper runs. */
	public void a() {
		NoFill.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(x.this, NoFill.error());
				}
			}
		});
	}

	public void a(aa listener) {
		this.listener = listener;
	}

	public boolean d() {
		return false;
	}

	public boolean b() {
		return true;
	}

	public void e() {
	}

	public void c() {
		listener = null;
	}
}
