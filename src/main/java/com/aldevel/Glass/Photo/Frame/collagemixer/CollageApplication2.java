/*
 * Holds collage data for the whole application: the 39 shapebigfour drawable ids and, for each
 * one, a table of four x/y points that getShapePoints looks up by drawable id. shapeBigFourIds,
 * the shapePoints table and the cases of the switch use the same order, so shape NN sits at index
 * NN-1 in both arrays. Adding or removing a shape therefore means changing all three together, or
 * lookups return another shape's points. The class also keeps a static counter and a static key
 * built from two other classes' fields.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

/**
 * shapePoints and getShapePoints belong to an instance of this class, while shapeBigFourIds,
 * sessionCounter and configKey are static and can be read without one.
 */
public class CollageApplication2 extends Application
{
    /**
     * Static, so it starts at 0 when the class loads and keeps its value for as long as the
     * process lives, not per activity.
     */
    public static int sessionCounter = 0;

    /**
     * Joined once, when this class initializes, from AppConstants.folderName followed by
     * PhotoPickerController.onDayAlbumName; a later change to either field does not update this
     * string.
     */
    public static String configKey = AppConstants.folderName + PhotoPickerController.onDayAlbumName;

    /**
     * The 39 ids, 01 to 39 in order; index k here is the drawable whose points are shapePoints[k],
     * e.g. shapebigfour05 at index 4.
     */
    public static final int[] shapeBigFourIds = new int[]{
            R.drawable.shapebigfour01, R.drawable.shapebigfour02, R.drawable.shapebigfour03,
            R.drawable.shapebigfour04, R.drawable.shapebigfour05, R.drawable.shapebigfour06,
            R.drawable.shapebigfour07, R.drawable.shapebigfour08, R.drawable.shapebigfour09,
            R.drawable.shapebigfour10, R.drawable.shapebigfour11, R.drawable.shapebigfour12,
            R.drawable.shapebigfour13, R.drawable.shapebigfour14, R.drawable.shapebigfour15,
            R.drawable.shapebigfour16, R.drawable.shapebigfour17, R.drawable.shapebigfour18,
            R.drawable.shapebigfour19, R.drawable.shapebigfour20, R.drawable.shapebigfour21,
            R.drawable.shapebigfour22, R.drawable.shapebigfour23, R.drawable.shapebigfour24,
            R.drawable.shapebigfour25, R.drawable.shapebigfour26, R.drawable.shapebigfour27,
            R.drawable.shapebigfour28, R.drawable.shapebigfour29, R.drawable.shapebigfour30,
            R.drawable.shapebigfour31, R.drawable.shapebigfour32, R.drawable.shapebigfour33,
            R.drawable.shapebigfour34, R.drawable.shapebigfour35, R.drawable.shapebigfour36,
            R.drawable.shapebigfour37, R.drawable.shapebigfour38, R.drawable.shapebigfour39
    };

    /**
     * One row per shape, each holding exactly four [x, y] pairs. Every coordinate in the table
     * lies between 65 and 525. Row index is shape number minus one, matching shapeBigFourIds.
     */
    public final float[][][] shapePoints = {
            new float[][]{ // fignur 01
                    new float[]{200, 125},
                    new float[]{500, 125},
                    new float[]{100, 350},
                    new float[]{400, 400}
            },
            new float[][]{ // fignur 02
                    new float[]{200, 85},
                    new float[]{500, 175},
                    new float[]{200, 350},
                    new float[]{500, 450}
            },
            new float[][]{ // fignur 03
                    new float[]{200, 175},
                    new float[]{500, 175},
                    new float[]{100, 450},
                    new float[]{400, 450}
            },
            new float[][]{ // fignur 04
                    new float[]{100, 90},
                    new float[]{400, 175},
                    new float[]{100, 350},
                    new float[]{400, 450}
            },
            new float[][]{ // fignur 05
                    new float[]{200, 90},
                    new float[]{500, 90},
                    new float[]{100, 350},
                    new float[]{400, 450}
            },
            new float[][]{ // fignur 06
                    new float[]{100, 90},
                    new float[]{400, 90},
                    new float[]{100, 350},
                    new float[]{400, 450}
            },
            new float[][]{ // fignur 07
                    new float[]{200, 90},
                    new float[]{500, 90},
                    new float[]{200, 350},
                    new float[]{500, 350}
            },
            new float[][]{ // fignur 08
                    new float[]{200, 180},
                    new float[]{500, 180},
                    new float[]{200, 450},
                    new float[]{500, 450}
            },
            new float[][]{ // fignur 09
                    new float[]{100, 175},
                    new float[]{400, 175},
                    new float[]{100, 450},
                    new float[]{400, 450}
            },
            new float[][]{ // 10
                    new float[]{127, 186},
                    new float[]{404, 122},
                    new float[]{169, 470},
                    new float[]{463, 412}
            },
            new float[][]{ // 11
                    new float[]{137, 139},
                    new float[]{459, 142},
                    new float[]{152, 441},
                    new float[]{442, 454}
            },
            new float[][]{ // fignur 12
                    new float[]{90, 215},
                    new float[]{301, 307},
                    new float[]{473, 108},
                    new float[]{476, 487}
            },
            new float[][]{ // fignur 13
                    new float[]{162, 153},
                    new float[]{452, 148},
                    new float[]{148, 440},
                    new float[]{449, 444}
            },
            new float[][]{ // fignur 14
                    new float[]{203, 167},
                    new float[]{485, 141},
                    new float[]{93, 429},
                    new float[]{380, 399}
            },
            new float[][]{ // fignur 15
                    new float[]{173, 162},
                    new float[]{433, 152},
                    new float[]{168, 428},
                    new float[]{425, 433}
            },
            new float[][]{ // fignur 16
                    new float[]{177, 146},
                    new float[]{446, 158},
                    new float[]{154, 434},
                    new float[]{433, 438}
            },
            new float[][]{ // fignur 17
                    new float[]{143, 136},
                    new float[]{435, 148},
                    new float[]{157, 436},
                    new float[]{444, 442}
            },
            new float[][]{ // fignur 18
                    new float[]{172, 182},
                    new float[]{494, 189},
                    new float[]{159, 491},
                    new float[]{405, 419}
            },
            new float[][]{ // fignur 19
                    new float[]{154, 157},
                    new float[]{454, 158},
                    new float[]{167, 423},
                    new float[]{426, 425}
            },
            new float[][]{ // fignur 20
                    new float[]{203, 77},
                    new float[]{466, 227},
                    new float[]{125, 354},
                    new float[]{387, 511}
            },
            new float[][]{ // 21
                    new float[]{75, 300},
                    new float[]{225, 300},
                    new float[]{375, 300},
                    new float[]{525, 300}
            },
            new float[][]{ // 22
                    new float[]{300, 65},
                    new float[]{300, 200},
                    new float[]{300, 335},
                    new float[]{300, 465}
            },
            new float[][]{ // 23
                    new float[]{150, 125}, new float[]{450, 125},
                    new float[]{150, 400}, new float[]{450, 400}
            },
            new float[][]{ // 24
                    new float[]{150, 75}, new float[]{450, 250},
                    new float[]{150, 250}, new float[]{150, 450}
            },
            new float[][]{ // 25
                    new float[]{150, 250}, new float[]{450, 75},
                    new float[]{450, 250}, new float[]{450, 450}
            },
            new float[][]{ // 26
                    new float[]{300, 125},
                    new float[]{100, 400},
                    new float[]{300, 400},
                    new float[]{500, 400}
            },
            new float[][]{ // 27
                    new float[]{100, 125},
                    new float[]{300, 125},
                    new float[]{500, 125},
                    new float[]{300, 400},
            },
            new float[][]{ // 28
                    new float[]{300, 85},
                    new float[]{150, 250},
                    new float[]{450, 250},
                    new float[]{300, 450}
            },
            new float[][]{ // 29
                    new float[]{150, 150},
                    new float[]{450, 85},
                    new float[]{450, 265},
                    new float[]{300, 450}
            },
            new float[][]{ // 30
                    new float[]{150, 85},
                    new float[]{450, 175},
                    new float[]{150, 350},
                    new float[]{450, 450}
            },
            new float[][]{ // 31
                    new float[]{162, 166},
                    new float[]{436, 130},
                    new float[]{189, 434},
                    new float[]{455, 412}
            },
            new float[][]{ // 32
                    new float[]{167, 159},
                    new float[]{487, 99},
                    new float[]{109, 485},
                    new float[]{424, 425}
            },
            new float[][]{ // 33
                    new float[]{125, 104},
                    new float[]{415, 162},
                    new float[]{168, 441},
                    new float[]{494, 490}
            },
            new float[][]{ // 34
                    new float[]{116, 132},
                    new float[]{477, 134},
                    new float[]{116, 459},
                    new float[]{467, 456}
            },
            new float[][]{ // 35
                    new float[]{300, 121},
                    new float[]{163, 443},
                    new float[]{300, 300},
                    new float[]{430, 436}
            },
            new float[][]{ // 36
                    new float[]{297, 106},
                    new float[]{166, 458},
                    new float[]{300, 300},
                    new float[]{433, 440}
            },
            new float[][]{ // 37
                    new float[]{300, 88},
                    new float[]{135, 439},
                    new float[]{300, 300},
                    new float[]{467, 458}
            },
            new float[][]{ // 38
                    new float[]{305, 100},
                    new float[]{133, 457},
                    new float[]{300, 300},
                    new float[]{476, 455}
            },
            new float[][]{ // 39
                    new float[]{448, 128},
                    new float[]{67, 357},
                    new float[]{300, 300},
                    new float[]{500, 375}
            },
    };


    // Returns the four anchor points of the given shape drawable, or null for an unknown id
    public final float[][] getShapePoints(int id)
    {
        // Case shapebigfourNN returns row NN-1, e.g. shapebigfour12 gives shapePoints[11]. The
        // switch compiles only because R.drawable ids are compile-time constants. The returned
        // array is the table's own row, not a copy, so writing into it changes what later calls
        // return.
        switch (id)
        {
            // Shape 01: the top pair sits at y 125, 300 apart; the lower pair starts 100 further
            // left, at y 350 and 400.
            case R.drawable.shapebigfour01:
                return shapePoints[0];
            case R.drawable.shapebigfour02:
                return shapePoints[1];
            // Shape 03: two rows at y 175 and 450, the lower row shifted 100 to the left.
            case R.drawable.shapebigfour03:
                return shapePoints[2];
            case R.drawable.shapebigfour04:
                return shapePoints[3];
            case R.drawable.shapebigfour05:
                return shapePoints[4];
            case R.drawable.shapebigfour06:
                return shapePoints[5];
            // Shape 07 forms a rectangle of points: x 200 and 500, y 90 and 350.
            case R.drawable.shapebigfour07:
                return shapePoints[6];
            // Shape 08 keeps shape 07's x values with both rows lower, at y 180 and 450.
            case R.drawable.shapebigfour08:
                return shapePoints[7];
            // Shape 09 shares shape 03's lower row, (100, 450) and (400, 450), with its upper row
            // at y 175.
            case R.drawable.shapebigfour09:
                return shapePoints[8];
            // From shape 10 on, many rows hold uneven values such as (127, 186), so the points no
            // longer sit on a round grid.
            case R.drawable.shapebigfour10:
                return shapePoints[9];
            case R.drawable.shapebigfour11:
                return shapePoints[10];
            // The order of the four points follows the table, not their place on screen: shape
            // 12's topmost point, (473, 108), comes third.
            case R.drawable.shapebigfour12:
                return shapePoints[11];
            case R.drawable.shapebigfour13:
                return shapePoints[12];
            case R.drawable.shapebigfour14:
                return shapePoints[13];
            case R.drawable.shapebigfour15:
                return shapePoints[14];
            case R.drawable.shapebigfour16:
                return shapePoints[15];
            case R.drawable.shapebigfour17:
                return shapePoints[16];
            case R.drawable.shapebigfour18:
                return shapePoints[17];
            case R.drawable.shapebigfour19:
                return shapePoints[18];
            // Shape 20 holds the largest y in the table, 511, in its last point (387, 511).
            case R.drawable.shapebigfour20:
                return shapePoints[19];
            // Shape 21 puts all four points on y = 300 at x 75, 225, 375 and 525, 150 apart; 525
            // is the largest x in the table.
            case R.drawable.shapebigfour21:
                return shapePoints[20];
            // Shape 22 is the vertical counterpart: x = 300 throughout, y 65, 200, 335 and 465; 65
            // is the smallest y in the table.
            case R.drawable.shapebigfour22:
                return shapePoints[21];
            // Shape 23 is a 2 by 2 grid at x 150 and 450, y 125 and 400.
            case R.drawable.shapebigfour23:
                return shapePoints[22];
            // Shape 24 has three points on x = 150 (y 75, 250 and 450) and one at (450, 250);
            // shape 25 mirrors it with the column at x 450.
            case R.drawable.shapebigfour24:
                return shapePoints[23];
            case R.drawable.shapebigfour25:
                return shapePoints[24];
            // Shape 26 has one point at (300, 125) above a row of three at y 400; shape 27 flips
            // this, three at y 125 over one at (300, 400).
            case R.drawable.shapebigfour26:
                return shapePoints[25];
            case R.drawable.shapebigfour27:
                return shapePoints[26];
            // Shape 28 is a diamond: top (300, 85), sides at y 250 with x 150 and 450, bottom
            // (300, 450).
            case R.drawable.shapebigfour28:
                return shapePoints[27];
            case R.drawable.shapebigfour29:
                return shapePoints[28];
            // Shape 30 is shape 02 moved 50 to the left: x 150 and 450 instead of 200 and 500,
            // with the same y values.
            case R.drawable.shapebigfour30:
                return shapePoints[29];
            case R.drawable.shapebigfour31:
                return shapePoints[30];
            case R.drawable.shapebigfour32:
                return shapePoints[31];
            case R.drawable.shapebigfour33:
                return shapePoints[32];
            case R.drawable.shapebigfour34:
                return shapePoints[33];
            // Shapes 35 to 39 all have their third point at exactly (300, 300), with their first
            // point in the upper part.
            case R.drawable.shapebigfour35:
                return shapePoints[34];
            case R.drawable.shapebigfour36:
                return shapePoints[35];
            case R.drawable.shapebigfour37:
                return shapePoints[36];
            case R.drawable.shapebigfour38:
                return shapePoints[37];
            // Shape 39 is the last row, index 38; the table and shapeBigFourIds both hold 39
            // entries, so a new shape needs a row in each and a case here.
            case R.drawable.shapebigfour39:
                return shapePoints[38];
            // Any id not listed above lands here, including 0 and ids of other drawables.
            default:
                return null;
        }
    }
}
