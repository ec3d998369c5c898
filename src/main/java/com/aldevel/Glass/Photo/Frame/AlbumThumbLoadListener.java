package com.aldevel.Glass.Photo.Frame;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

/**
 * Load callback for album thumbnails. It only defers to the base class.
 */
class AlbumThumbLoadListener extends c {

    final AlbumListAdapter adapter;

    /**
     * <p>
     * Constructor for AlbumThumbLoadListener.
     * </p>
     *
     * @param adapter a {@link AlbumListAdapter} object.
     */
    AlbumThumbLoadListener(AlbumListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /** {@inheritDoc} */
    @Override
    public void a(String url, View base, Bitmap arg2) {
        super.a(url, base, arg2);
    }
}
