/*
 * Fills a container with one square ImageView thumbnail per collage frame. Each view's id is its
 * index, and ThumbnailClickListener2 uses that index to look the frame back up in the shared
 * static collageIds array and report it to the SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;

import java.util.ArrayList;

public class CollageThumbnails {

    public static int selected = 1;
    public static ArrayList items = new ArrayList();
    /**
     * Static and shared: populateThumbnails sets both arrays and click handlers read them later,
     * so they stay null until the first call.
     */
    public static int[] collageIds = null;
    public static int[] drawableIds = null;

    public static void populateThumbnails(Context context,
                                          LinearLayout container, SelectionListener listener, int type_id) {
        // Thumbnail side length in pixels, taken from the txtsize dimension.
        int size = (int) context.getResources().getDimension(R.dimen.txtsize);
        if (container != null)
            container.removeAllViewsInLayout();
        collageIds = CollageApp2.FRAME_DRAWABLES;
        drawableIds = DrawableIds.THUMBNAILS;
        // The loop runs over collageIds but indexes drawableIds with the same i, so THUMBNAILS
        // needs at least as many entries as FRAME_DRAWABLES.
        for (int i = 0; i < collageIds.length; i++) {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(size, size);
            ll.setMargins(5, 5, 5, 5);
            ImageView img = new ImageView(context);
            img.setLayoutParams(ll);
            img.setImageResource(drawableIds[i]);
            // The id is the array index, not a resource id, and the click listener relies on this.
            img.setId(i);
            img.setOnClickListener(new ThumbnailClickListener2(listener, img));
            container.addView(img);
        }
    }
}
