/*
 * Application subclass that holds a static table of frame polygons and maps each frame drawable id
 * to one of them.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.R;

public class CollageApplication3 extends Application {

    /**
     * Ten slots, each an array of polygons whose points are {x, y} pairs; the static block fills
     * only slot 0.
     */
    public static final float[][][][] FRAME_POLYGONS = new float[10][][][];

    static {
        // One closed rectangle 800 wide and 480 high; the first point is repeated at the end to
        // close the outline.
        FRAME_POLYGONS[0] = new float[][][]{{{0, 0}, {800, 0}, {800, 480}, {0, 480}, {0, 0}}};
    }

    /**
     * Every framecollage_01 to framecollage_10 id maps to the same slot 0 rectangle, and any other
     * id returns null, so callers have to handle null.
     */
    public static float[][][] getFramePolygon(int id) {
        switch (id) {
            case R.drawable.framecollage_01:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_02:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_03:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_04:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_05:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_06:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_07:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_08:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_09:
                return FRAME_POLYGONS[0];
            case R.drawable.framecollage_10:
                return FRAME_POLYGONS[0];
        }
        return null;
    }

}
