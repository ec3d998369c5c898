/*
 * Click handler for one collage thumbnail that reports the collage resource matching the clicked
 * thumbnail to a selection listener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.SelectionListener;

class CollageClickListener implements View.OnClickListener {
    private final ImageView imageView;
    private final SelectionListener selectListener;

    CollageClickListener(SelectionListener listener, ImageView imageView) {
        this.selectListener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // CollageGallery gives each thumbnail its array index as view id, so the id maps back to
        // its collage; for example, id 2 passes collageIds[2].
        this.selectListener.onItemSelected(CollageGallery.collageIds[this.imageView.getId()]);
    }
}
