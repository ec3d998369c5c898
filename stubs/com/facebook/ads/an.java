/*
 * Stand-in for Facebook Audience Network under the obfuscated names the app calls (the SDK is not
 * served on Maven Central): no ad is ever filled; loads answer through the error callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Native ad. */
public class an implements a_2 {

	private at listener;

	public an(Context context, String placementId) {
	}

	public void a(at listener) {
		this.listener = listener;
	}

	/** Load: the listener hears of the no-fill once the main looper runs. */
	public void i() {
		NoFill.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a(an.this, NoFill.error());
				}
			}
		});
	}

	public void v() {
	}

	public String m() {
		return "";
	}

	public String n() {
		return "";
	}

	public String o() {
		return "";
	}

	public String p() {
		return "";
	}

	public String q() {
		return "";
	}

	public boolean k() {
		return false;
	}

	public void a(View adView, MediaView media, AdIconView icon, List<View> clickable) {
	}
}
