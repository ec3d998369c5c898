/*
 * Universal-Image-Loader (com.nostra13.universalimageloader 1.9.5) under the renamed names the app
 * calls: each class hands on to the served library.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** DisplayImageOptions. */
public final class d_2 {

	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
