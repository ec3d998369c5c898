/*
 * Holds the polygon templates for collage frames and maps frame drawable ids to them. frames is
 * filled once in the static initializer, and getFrame looks up a template by drawable resource id.
 * Every one of the 51 frame_one_bit ids resolves to the same template in slot 0, a single 600 by
 * 600 square, and any other id yields null.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.R;

public class FrameTemplates extends Application {
    /**
     * Indexed as frames[template][polygon][point][coordinate], where the last index is 0 for x and
     * 1 for y; for example frames[0][0][1] is the point {600, 0}.
     */
    public static final float[][][][] frames;

    public FrameTemplates() {
    }

    static {
        // Only the first slot holds a template; the remaining slots stay null.
        float[][][][] templates = new float[51][][][];
        // One polygon of five points tracing the square's corners, with the last point repeating
        // the first so the outline is closed; it spans 0 to 600 on both axes.
        templates[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
        frames = templates;
    }

    /**
     * frame_type is a drawable resource id, not an index into frames. The shared array itself is
     * returned, so a caller that writes into the result changes the template for every id that
     * maps to it.
     */
    public static float[][][] getFrame(int frame_type) {
        switch (frame_type) {
            // Case labels are R.drawable constants, which works because generated resource ids in
            // the app module are compile-time constants; ids 01 through 51 all return slot 0.
            case R.drawable.frame_one_bit01:
                return frames[0];
            case R.drawable.frame_one_bit02:
                return frames[0];
            case R.drawable.frame_one_bit03:
                return frames[0];
            case R.drawable.frame_one_bit04:
                return frames[0];
            case R.drawable.frame_one_bit05:
                return frames[0];
            case R.drawable.frame_one_bit06:
                return frames[0];
            case R.drawable.frame_one_bit07:
                return frames[0];
            case R.drawable.frame_one_bit08:
                return frames[0];
            case R.drawable.frame_one_bit09:
                return frames[0];
            case R.drawable.frame_one_bit10:
                return frames[0];
            case R.drawable.frame_one_bit11:
                return frames[0];
            case R.drawable.frame_one_bit12:
                return frames[0];
            case R.drawable.frame_one_bit13:
                return frames[0];
            case R.drawable.frame_one_bit14:
                return frames[0];
            case R.drawable.frame_one_bit15:
                return frames[0];
            case R.drawable.frame_one_bit16:
                return frames[0];
            case R.drawable.frame_one_bit17:
                return frames[0];
            case R.drawable.frame_one_bit18:
                return frames[0];
            case R.drawable.frame_one_bit19:
                return frames[0];
            case R.drawable.frame_one_bit20:
                return frames[0];
            case R.drawable.frame_one_bit21:
                return frames[0];
            case R.drawable.frame_one_bit22:
                return frames[0];
            case R.drawable.frame_one_bit23:
                return frames[0];
            case R.drawable.frame_one_bit24:
                return frames[0];
            case R.drawable.frame_one_bit25:
                return frames[0];
            case R.drawable.frame_one_bit26:
                return frames[0];
            case R.drawable.frame_one_bit27:
                return frames[0];
            case R.drawable.frame_one_bit28:
                return frames[0];
            case R.drawable.frame_one_bit29:
                return frames[0];
            case R.drawable.frame_one_bit30:
                return frames[0];
            case R.drawable.frame_one_bit31:
                return frames[0];
            case R.drawable.frame_one_bit32:
                return frames[0];
            case R.drawable.frame_one_bit33:
                return frames[0];
            case R.drawable.frame_one_bit34:
                return frames[0];
            case R.drawable.frame_one_bit35:
                return frames[0];
            case R.drawable.frame_one_bit36:
                return frames[0];
            case R.drawable.frame_one_bit37:
                return frames[0];
            case R.drawable.frame_one_bit38:
                return frames[0];
            case R.drawable.frame_one_bit39:
                return frames[0];
            case R.drawable.frame_one_bit40:
                return frames[0];
            case R.drawable.frame_one_bit41:
                return frames[0];
            case R.drawable.frame_one_bit42:
                return frames[0];
            case R.drawable.frame_one_bit43:
                return frames[0];
            case R.drawable.frame_one_bit44:
                return frames[0];
            case R.drawable.frame_one_bit45:
                return frames[0];
            case R.drawable.frame_one_bit46:
                return frames[0];
            case R.drawable.frame_one_bit47:
                return frames[0];
            case R.drawable.frame_one_bit48:
                return frames[0];
            case R.drawable.frame_one_bit49:
                return frames[0];
            case R.drawable.frame_one_bit50:
                return frames[0];
            case R.drawable.frame_one_bit51:
                return frames[0];
            // Any id not listed returns null, so callers must check before using the template.
            default:
                return null;
        }
    }
}
