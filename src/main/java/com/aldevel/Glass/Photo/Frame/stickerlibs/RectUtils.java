package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.graphics.RectF;

/**
 * Class used to calculate bounds for rectangles.
 */
class RectUtils {

    /**
     * Reads x,y pairs; an odd trailing value is ignored.
     */
    public static RectF boundsOf(float[] dst) {
        /**
         * Values to calculate the bounds.
         */
        RectF boundaries = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        //Goes through all the coordinates.
        for (int i = 1; i < dst.length; i += 2) {
            //Gets the boundaries rounded off to 1 decimal place.
            float x = Math.round(dst[i - 1] * 10) / 10f;
            // For example, 12.345 times 10 rounds to 123, giving 12.3.
            float y = Math.round(dst[i] * 10) / 10f;

            boundaries.left = x < boundaries.left ? x : boundaries.left;
            boundaries.top = y < boundaries.top ? y : boundaries.top;

            boundaries.right = x > boundaries.right ? x : boundaries.right;
            boundaries.bottom = y > boundaries.bottom ? y : boundaries.bottom;
        }

        // With an empty array the infinities are swapped here, giving an unbounded rect that
        // contains every point.
        boundaries.sort();

        return boundaries;
    }
}
