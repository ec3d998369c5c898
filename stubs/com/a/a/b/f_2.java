/*
 * Universal-Image-Loader (com.nostra13.universalimageloader 1.9.5) under the renamed names the app
 * calls: each class hands on to the served library.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** DisplayImageOptions.Builder. */
public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** showStubImage */
	@SuppressWarnings("deprecation")
	public f_2 a(int resId) {
		builder.showStubImage(resId);
		return this;
	}

	/** showImageOnLoading */
	public f_2 b(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	/** showImageOnFail */
	public f_2 c(int resId) {
		builder.showImageOnFail(resId);
		return this;
	}

	/** showImageForEmptyUri */
	public f_2 d(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	/** cacheInMemory */
	public f_2 a(boolean cache) {
		builder.cacheInMemory(cache);
		return this;
	}

	/** cacheOnDisk */
	public f_2 b(boolean cache) {
		builder.cacheOnDisk(cache);
		return this;
	}

	/** build */
	public d_2 a() {
		return new d_2(builder.build());
	}
}
