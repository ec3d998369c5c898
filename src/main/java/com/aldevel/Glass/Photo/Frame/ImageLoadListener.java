package com.aldevel.Glass.Photo.Frame;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Load callback for grid thumbnails. It only defers to the base class and keeps a reference to its
 * adapter.
 */
class ImageLoadListener extends c {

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
    public void a(String url, View base, Bitmap arg2) {
        super.a(url, base, arg2);
    }
}
