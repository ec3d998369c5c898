/*
 * Fills a horizontal carousel with one square thumbnail per collage shape and gives each a click
 * handler. The collage and thumbnail id arrays are copied into public statics, which
 * CollageClickListener later reads by index. Each thumbnail's view id equals its index, which
 * links a click back to the matching collage.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;

import java.util.ArrayList;

public class CollageGallery {
    public static int[] collageIds = null;
    public static ArrayList collageList = new ArrayList();
    public static int[] thumbnailIds = null;

    public static void populateCollageList(Context activity, LinearLayout mCarousel, SelectionListener listener, int i) {
        // Thumbnail side length in pixels, used for both width and height so every thumbnail is
        // square.
        int w = (int) activity.getResources().getDimension(R.dimen.txtsize);
        if (mCarousel != null) {
            // Clears earlier thumbnails so that calling this again does not add a duplicate set.
            mCarousel.removeAllViewsInLayout();
        }
        // These statics must be set before any thumbnail is clicked, because CollageClickListener
        // indexes collageIds.
        collageIds = CollageApplication5.shapeResIds;
        thumbnailIds = DrawableIds.thumbnailResIds;
        // thumbnailIds needs at least as many entries as collageIds. mCarousel must be non-null
        // whenever the loop runs, because addView below has no null check.
        for (int j = 0; j < collageIds.length; j++) {
            LinearLayout.LayoutParams mImageViewLayoutParams = new LinearLayout.LayoutParams(w, w);
            mImageViewLayoutParams.setMargins(5, 5, 5, 5);
            ImageView ig = new ImageView(activity);
            ig.setLayoutParams(mImageViewLayoutParams);
            ig.setImageResource(thumbnailIds[j]);
            // the view id is the index into collageIds
            ig.setId(j);
            ig.setOnClickListener(new CollageClickListener(listener, ig));
            mCarousel.addView(ig);
        }
    }
}
