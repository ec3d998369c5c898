/*
 * Universal-Image-Loader (com.nostra13.universalimageloader 1.9.5) under the renamed names the app
 * calls: each class hands on to the served library.
 */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/** SimpleImageLoadingListener: onLoadingComplete reaches a(...). */
public class c extends SimpleImageLoadingListener {

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		a(imageUri, view, loadedImage);
	}

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}
}
