/*
 * Application class holding the catalog of collage frames and some shared collage settings.
 * FRAME_DRAWABLES lists the frame drawables, and FRAME_POINTS holds one entry per frame at the
 * same index. getFramePoints maps a frame's drawable resource id back to that index and returns
 * its entry. selectedFrame and storagePath are static, so every component in the process sees the
 * same values.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

public class CollageApp2 extends Application {
    /**
     * Order matters: entry k must pair with FRAME_POINTS[k] and with the case that sets index k in
     * getFramePoints.
     */
    public static final int[] FRAME_DRAWABLES = new int[]{R.drawable.framecollage_01, R.drawable.framecollage_02, R.drawable.framecollage_03, R.drawable.framecollage_04, R.drawable.framecollage_05, R.drawable.framecollage_06, R.drawable.framecollage_07, R.drawable.framecollage_08, R.drawable.framecollage_09, R.drawable.framecollage_10};
    /**
     * Each frame's entry is an array holding exactly one pair of two floats.
     */
    public final float[][][] FRAME_POINTS = new float[][][]{new float[][]{new float[]{236.0f, 236.0f}}, new float[][]{new float[]{528.0f, 256.0f}}, new float[][]{new float[]{613.0f, 219.0f}}, new float[][]{new float[]{302.0f, 211.0f}}, new float[][]{new float[]{562.0f, 204.0f}}, new float[][]{new float[]{248.0f, 239.0f}}, new float[][]{new float[]{301.0f, 358.0f}}, new float[][]{new float[]{197.0f, 239.0f}}, new float[][]{new float[]{584.0f, 179.0f}}, new float[][]{new float[]{610.0f, 303.0f}}};
    public static int selectedFrame = 0;
    /**
     * Built once, when the class loads, by joining the folder name and the album name, so later
     * changes to either field do not reach this string.
     */
    public static String storagePath = new StringBuilder(String.valueOf(AppConstants.folderName)).append(PhotoPickerController.onDayAlbumName).toString();

    /**
     * Takes a drawable resource id, not an index. For example, R.drawable.framecollage_03 yields
     * FRAME_POINTS[2], which is {{613, 219}}, and any other id returns null, so callers must
     * handle null.
     */
    public final float[][] getFramePoints(int i) {
        int i2;
        switch (i) {
            case R.drawable.framecollage_01:
                i2 = 0;
                break;
            case R.drawable.framecollage_02:
                i2 = 1;
                break;
            case R.drawable.framecollage_03:
                i2 = 2;
                break;
            case R.drawable.framecollage_04:
                i2 = 3;
                break;
            case R.drawable.framecollage_05:
                i2 = 4;
                break;
            case R.drawable.framecollage_06:
                i2 = 5;
                break;
            case R.drawable.framecollage_07:
                i2 = 6;
                break;
            case R.drawable.framecollage_08:
                i2 = 7;
                break;
            case R.drawable.framecollage_09:
                i2 = 8;
                break;
            case R.drawable.framecollage_10:
                i2 = 9;
                break;
            default:
                return null;
        }
        return this.FRAME_POINTS[i2];
    }
}
