/*
 * Receives load events for photo grid cells. It keeps a reference to its adapter, but its
 * completion handler only passes the event on to the library base class, so the base class's
 * default behaviour applies.
 */
package com.aldevel.Glass.Photo.Frame;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {

    final PhotoGridAdapter adapter;

    /**
     * <p>
     * Constructor for ImageLoadListener.
     * </p>
     *
     * @param adapter a {@link PhotoGridAdapter} object.
     */
    ImageLoadListener(PhotoGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /** {@inheritDoc} */
    @Override
    public void onLoadingComplete(String url, View base, Bitmap arg2) {
        // Passes the URL, target view and bitmap straight to the base handler.
        super.onLoadingComplete(url, base, arg2);
    }
}
