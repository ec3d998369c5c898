/*
 * Holds the collage shape catalogue on the app's Application class. shapeDrawableIds lists 74
 * shape drawables, anchorPoints holds three float pairs for each, and getAnchorPointsForShape
 * turns a drawable id back into its row. The lookup works because the case for each id returns the
 * row whose index matches that id's position in shapeDrawableIds, so the array, the table and the
 * switch must stay in step. Two public static fields, pickIndex and appKey, are process-wide
 * values that any class can read or overwrite.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

/**
 * As an Application subclass, Android creates one instance per process before any activity when
 * the manifest names this class. The anchor table and its lookup are instance members, so callers
 * need that instance, for example through getApplication(), to use them.
 */
public class ShapeApp extends Application {
    /**
     * Static and mutable, so a write from any class is seen by every reader in the process; it
     * starts at 0 and this class never changes it.
     */
    public static int pickIndex = 0;
    /**
     * Computed once, when ShapeApp is first loaded, by concatenating AppConstants.folderName and
     * PhotoPickerController.onDayAlbumName as they are at that moment. Later changes to either
     * never reach this field unless it is reassigned, and a null part would appear as the text
     * null.
     */
    public static String appKey = AppConstants.folderName + PhotoPickerController.onDayAlbumName;

    /**
     * Position matters: index i here pairs with anchorPoints[i], and shapebigthreeNN sits at index
     * NN minus 1, so shapebigthree01 is index 0 and shapebigthree74 is index 73. The array
     * reference is final but its elements are not, so assigning an entry would break its pairing
     * with anchorPoints and with the switch below.
     */
    public static final int[] shapeDrawableIds = {R.drawable.shapebigthree01, R.drawable.shapebigthree02,
            R.drawable.shapebigthree03, R.drawable.shapebigthree04, R.drawable.shapebigthree05, R.drawable.shapebigthree06,
            R.drawable.shapebigthree07, R.drawable.shapebigthree08, R.drawable.shapebigthree09, R.drawable.shapebigthree10,
            R.drawable.shapebigthree11, R.drawable.shapebigthree12, R.drawable.shapebigthree13, R.drawable.shapebigthree14,
            R.drawable.shapebigthree15, R.drawable.shapebigthree16, R.drawable.shapebigthree17, R.drawable.shapebigthree18,
            R.drawable.shapebigthree19, R.drawable.shapebigthree20, R.drawable.shapebigthree21, R.drawable.shapebigthree22,
            R.drawable.shapebigthree23, R.drawable.shapebigthree24, R.drawable.shapebigthree25, R.drawable.shapebigthree26,
            R.drawable.shapebigthree27, R.drawable.shapebigthree28, R.drawable.shapebigthree29, R.drawable.shapebigthree30,
            R.drawable.shapebigthree31, R.drawable.shapebigthree32, R.drawable.shapebigthree33, R.drawable.shapebigthree34,
            R.drawable.shapebigthree35, R.drawable.shapebigthree36, R.drawable.shapebigthree37, R.drawable.shapebigthree38,
            R.drawable.shapebigthree39, R.drawable.shapebigthree40, R.drawable.shapebigthree41, R.drawable.shapebigthree42,
            R.drawable.shapebigthree43, R.drawable.shapebigthree44, R.drawable.shapebigthree45, R.drawable.shapebigthree46,
            R.drawable.shapebigthree47, R.drawable.shapebigthree48, R.drawable.shapebigthree49, R.drawable.shapebigthree50,
            R.drawable.shapebigthree51, R.drawable.shapebigthree52, R.drawable.shapebigthree53, R.drawable.shapebigthree54,
            R.drawable.shapebigthree55, R.drawable.shapebigthree56, R.drawable.shapebigthree57, R.drawable.shapebigthree58,
            R.drawable.shapebigthree59, R.drawable.shapebigthree60, R.drawable.shapebigthree61,
            R.drawable.shapebigthree62, R.drawable.shapebigthree63, R.drawable.shapebigthree64, R.drawable.shapebigthree65,
            R.drawable.shapebigthree66, R.drawable.shapebigthree67, R.drawable.shapebigthree68, R.drawable.shapebigthree69,
            R.drawable.shapebigthree70, R.drawable.shapebigthree71, R.drawable.shapebigthree72,
            R.drawable.shapebigthree73, R.drawable.shapebigthree74};

    // Three anchor points per shape, in the same order as shapeDrawableIds
    public final float[][][] anchorPoints = {
            {{100.00f, 125.00f}, {400.00f, 250.00f}, {100.00f, 400.00f}},
            {{200.00f, 250.00f}, {500.00f, 170.00f}, {500.00f, 450.00f}},
            {{100.00f, 100.00f}, {400.00f, 250.00f}, {100.00f, 360.00f}},
            {{300.00f, 170.00f}, {200.00f, 450.00f}, {500.00f, 450.00f}},
            {{117.0f, 178.0f}, {447.0f, 163.0f}, {469.0f, 504.0f}},
            {{123.0f, 123.0f}, {522.0f, 278.0f}, {299.0f, 521.0f}},
            {{100.0f, 300.0f}, {336.0f, 300.0f}, {520.0f, 300.0f}},
            {{202.0f, 161.0f}, {195.0f, 477.0f}, {492.0f, 300.0f}},
            {{82.0f, 300.0f}, {285.0f, 300.0f}, {512.0f, 300.0f}},
            {{136.0f, 290.0f}, {433.0f, 149.0f}, {433.0f, 445.0f}},
            {{300.0f, 91.0f}, {300.0f, 325.0f}, {300.0f, 510.0f}},
            {{124.0f, 177.0f}, {439.0f, 170.0f}, {300.0f, 483.0f}},
            {{300.0f, 84.0f}, {300.0f, 283.0f}, {300.0f, 496.0f}},
            {{174.0f, 163.0f}, {504.0f, 276.0f}, {294.0f, 494.0f}},
            {{181.0f, 148.0f}, {431.0f, 293.0f}, {177.0f, 446.0f}},
            {{106.0f, 76.0f}, {314.0f, 289.0f}, {490.0f, 76.0f}},
            {{109.0f, 265.0f}, {319.0f, 388.0f}, {475.0f, 197.0f}},
            {{296.0f, 163.0f}, {147.0f, 429.0f}, {449.0f, 425.0f}},
            {{169.0f, 246.0f}, {335.0f, 422.0f}, {437.0f, 154.0f}},
            {{173.0f, 370.0f}, {300.0f, 128.0f}, {423.0f, 370.0f}},
            {{157.0f, 397.0f}, {433.0f, 397.0f}, {299.0f, 174.0f}},
            {{159.0f, 495.0f}, {344.0f, 353.0f}, {464.0f, 164.0f}},
            {{139.0f, 130.0f}, {243.0f, 326.0f}, {437.0f, 481.0f}},
            {{157.0f, 390.0f}, {300.0f, 172.0f}, {441.0f, 387.0f}},
            {{156.0f, 223.0f}, {444.0f, 180.0f}, {362.0f, 480.0f}},
            {{109.0f, 422.0f}, {332.0f, 509.0f}, {235.0f, 243.0f}},
            {{160.0f, 153.0f}, {160.0f, 433.0f}, {441.0f, 300.0f}},
            {{102.0f, 201.0f}, {300.0f, 283.0f}, {501.0f, 382.0f}},
            {{382.0f, 97.0f}, {303.0f, 298.0f}, {217.0f, 502.0f}},
            {{211.0f, 97.0f}, {381.0f, 300.0f}, {211.0f, 505.0f}},
            {{100.00f, 300.00f}, {300.00f, 300.00f}, {500.00f, 300.00f}},
            {{300.00f, 100.00f}, {300.00f, 300.00f}, {300.00f, 450.00f}},
            {{100.00f, 200.00f}, {300.00f, 250.00f}, {500.00f, 300.00f}},
            {{100.00f, 250.00f}, {300.00f, 300.00f}, {500.00f, 300.00f}},
            {{150.00f, 125.00f}, {450.00f, 250.00f}, {150.00f, 400.00f}},
            {{150.00f, 300.00f}, {450.00f, 125.00f}, {450.00f, 400.00f}},
            {{300.00f, 125.00f}, {150.00f, 400.00f}, {450.00f, 400.00f}},
            {{150.00f, 130.00f}, {450.00f, 130.00f}, {300.00f, 400.00f}},
            {{200.00f, 250.00f}, {500.00f, 130.00f}, {500.00f, 400.00f}},
            {{150.00f, 250.00f}, {450.00f, 150.00f}, {450.00f, 450.00f}},
            {{125.0f, 72.0f}, {292.0f, 309.0f}, {492.0f, 80.0f}},
            {{146.0f, 184.0f}, {434.0f, 174.0f}, {321.0f, 490.0f}},
            {{146.0f, 184.0f}, {434.0f, 174.0f}, {321.0f, 490.0f}},
            {{138.0f, 76.0f}, {310.0f, 289.0f}, {496.0f, 102.0f}},
            {{145.0f, 159.0f}, {317.0f, 413.0f}, {469.0f, 137.0f}},
            {{114.0f, 178.0f}, {253.0f, 405.0f}, {487.0f, 261.0f}},
            {{67.0f, 177.0f}, {291.0f, 309.0f}, {517.0f, 281.0f}},
            {{123.0f, 125.0f}, {310.0f, 361.0f}, {484.0f, 107.0f}},
            {{306.0f, 219.0f}, {133.0f, 440.0f}, {447.0f, 444.0f}},
            {{93.0f, 87.0f}, {238.0f, 238.0f}, {455.0f, 419.0f}},
            {{100.00f, 333.00f}, {296.00f, 333.00f}, {503.00f, 333.00f}},
            {{153.0f, 167.0f}, {458.0f, 167.0f}, {299.0f, 428.0f}},
            {{298.0f, 105.0f}, {298.0f, 280.0f}, {298.0f, 475.0f}},
            {{125.0f, 104.0f}, {300.0f, 300.0f}, {477.0f, 493.0f}},
            {{87.0f, 485.0f}, {293.0f, 349.0f}, {503.0f, 485.0f}},
            {{116.0f, 116.0f}, {300.0f, 315.0f}, {478.0f, 498.0f}},
            {{302.0f, 100.0f}, {302.0f, 311.0f}, {302.0f, 510.0f}},
            {{300.0f, 124.0f}, {300.0f, 336.0f}, {300.0f, 511.0f}},
            {{171.0f, 221.0f}, {275.0f, 477.0f}, {425.0f, 298.0f}},
            {{172.0f, 496.0f}, {474.0f, 448.0f}, {326.0f, 254.0f}},
            {{99.00f, 382.00f}, {306.00f, 226.00f}, {505.00f, 390.00f}},
            {{148.00f, 295.00f}, {399.00f, 202.00f}, {469.00f, 459.00f}},
            {{168.00f, 123.00f}, {226.00f, 415.00f}, {460.00f, 285.00f}},
            {{103.00f, 196.00f}, {300.00f, 300.00f}, {501.00f, 397.00f}},
            {{130.00f, 145.00f}, {478.00f, 156.00f}, {295.00f, 412.00f}},
            {{300.00f, 130.00f}, {168.00f, 496.00f}, {456.00f, 418.00f}},
            {{337.00f, 145.00f}, {133.00f, 382.00f}, {426.00f, 439.00f}},
            {{239.00f, 139.00f}, {162.00f, 427.00f}, {462.00f, 370.00f}},
            {{295.00f, 144.00f}, {151.00f, 375.00f}, {444.00f, 378.00f}},
            {{142.00f, 298.00f}, {427.00f, 277.00f}, {423.00f, 493.00f}},
            {{301.00f, 162.00f}, {159.00f, 441.00f}, {441.00f, 456.00f}},
            {{185.00f, 182.00f}, {482.00f, 341.00f}, {319.00f, 528.00f}},
            {{154.00f, 118.00f}, {245.00f, 332.00f}, {435.00f, 478.00f}},
            {{297.00f, 163.00f}, {139.00f, 439.00f}, {458.00f, 444.00f}}
    };

    /**
     * Maps a shape drawable id to its three anchor points with a switch that has one case per
     * listed id. It returns the row array itself, not a copy, so writing into the result changes
     * what every later call for that shape sees. Ids outside the 74 listed shapes, including 0,
     * get null, so callers must check before indexing. Example: R.drawable.shapebigthree02 returns
     * anchorPoints[1], {{200,250},{500,170},{500,450}}, so result[0][0] is 200 and result[0][1] is
     * 250.
     */
    public final float[][] getAnchorPointsForShape(int drawableResId) {
        // Switching on R.drawable fields needs them to be compile-time constants; if the build
        // generates non-final resource ids, this switch stops compiling and must become an if
        // chain or a search over shapeDrawableIds. The cases follow the order of shapeDrawableIds,
        // so the case for shapebigthreeNN returns index NN minus 1.
        switch (drawableResId) {
            // The first shape maps to row 0, {{100,125},{400,250},{100,400}}, the first entry of
            // both arrays.
            case R.drawable.shapebigthree01:
                return anchorPoints[0];
            case R.drawable.shapebigthree02:
                return anchorPoints[1];
            case R.drawable.shapebigthree03:
                return anchorPoints[2];
            case R.drawable.shapebigthree04:
                return anchorPoints[3];
            case R.drawable.shapebigthree05:
                return anchorPoints[4];
            case R.drawable.shapebigthree06:
                return anchorPoints[5];
            // shapebigthree07 is shapeDrawableIds[6] and gets anchorPoints[6],
            // {{100,300},{336,300},{520,300}}, three pairs that share the same second value.
            case R.drawable.shapebigthree07:
                return anchorPoints[6];
            case R.drawable.shapebigthree08:
                return anchorPoints[7];
            case R.drawable.shapebigthree09:
                return anchorPoints[8];
            case R.drawable.shapebigthree10:
                return anchorPoints[9];
            case R.drawable.shapebigthree11:
                return anchorPoints[10];
            case R.drawable.shapebigthree12:
                return anchorPoints[11];
            case R.drawable.shapebigthree13:
                return anchorPoints[12];
            case R.drawable.shapebigthree14:
                return anchorPoints[13];
            case R.drawable.shapebigthree15:
                return anchorPoints[14];
            case R.drawable.shapebigthree16:
                return anchorPoints[15];
            case R.drawable.shapebigthree17:
                return anchorPoints[16];
            case R.drawable.shapebigthree18:
                return anchorPoints[17];
            case R.drawable.shapebigthree19:
                return anchorPoints[18];
            case R.drawable.shapebigthree20:
                return anchorPoints[19];
            case R.drawable.shapebigthree21:
                return anchorPoints[20];
            case R.drawable.shapebigthree22:
                return anchorPoints[21];
            case R.drawable.shapebigthree23:
                return anchorPoints[22];
            case R.drawable.shapebigthree24:
                return anchorPoints[23];
            case R.drawable.shapebigthree25:
                return anchorPoints[24];
            case R.drawable.shapebigthree26:
                return anchorPoints[25];
            case R.drawable.shapebigthree27:
                return anchorPoints[26];
            case R.drawable.shapebigthree28:
                return anchorPoints[27];
            case R.drawable.shapebigthree29:
                return anchorPoints[28];
            case R.drawable.shapebigthree30:
                return anchorPoints[29];
            // shapebigthree31 is shapeDrawableIds[30] and returns anchorPoints[30],
            // {{100,300},{300,300},{500,300}}, whose first values step by 200.
            case R.drawable.shapebigthree31:
                return anchorPoints[30];
            case R.drawable.shapebigthree32:
                return anchorPoints[31];
            case R.drawable.shapebigthree33:
                return anchorPoints[32];
            case R.drawable.shapebigthree34:
                return anchorPoints[33];
            case R.drawable.shapebigthree35:
                return anchorPoints[34];
            case R.drawable.shapebigthree36:
                return anchorPoints[35];
            case R.drawable.shapebigthree37:
                return anchorPoints[36];
            case R.drawable.shapebigthree38:
                return anchorPoints[37];
            case R.drawable.shapebigthree39:
                return anchorPoints[38];
            case R.drawable.shapebigthree40:
                return anchorPoints[39];
            case R.drawable.shapebigthree41:
                return anchorPoints[40];
            case R.drawable.shapebigthree42:
                return anchorPoints[41];
            case R.drawable.shapebigthree43:
                return anchorPoints[42];
            case R.drawable.shapebigthree44:
                return anchorPoints[43];
            case R.drawable.shapebigthree45:
                return anchorPoints[44];
            case R.drawable.shapebigthree46:
                return anchorPoints[45];
            case R.drawable.shapebigthree47:
                return anchorPoints[46];
            case R.drawable.shapebigthree48:
                return anchorPoints[47];
            case R.drawable.shapebigthree49:
                return anchorPoints[48];
            case R.drawable.shapebigthree50:
                return anchorPoints[49];
            case R.drawable.shapebigthree51:
                return anchorPoints[50];
            case R.drawable.shapebigthree52:
                return anchorPoints[51];
            case R.drawable.shapebigthree53:
                return anchorPoints[52];
            case R.drawable.shapebigthree54:
                return anchorPoints[53];
            case R.drawable.shapebigthree55:
                return anchorPoints[54];
            case R.drawable.shapebigthree56:
                return anchorPoints[55];
            case R.drawable.shapebigthree57:
                return anchorPoints[56];
            case R.drawable.shapebigthree58:
                return anchorPoints[57];
            case R.drawable.shapebigthree59:
                return anchorPoints[58];
            case R.drawable.shapebigthree60:
                return anchorPoints[59];
            case R.drawable.shapebigthree61:
                return anchorPoints[60];
            case R.drawable.shapebigthree62:
                return anchorPoints[61];
            case R.drawable.shapebigthree63:
                return anchorPoints[62];
            case R.drawable.shapebigthree64:
                return anchorPoints[63];
            case R.drawable.shapebigthree65:
                return anchorPoints[64];
            case R.drawable.shapebigthree66:
                return anchorPoints[65];
            case R.drawable.shapebigthree67:
                return anchorPoints[66];
            case R.drawable.shapebigthree68:
                return anchorPoints[67];
            case R.drawable.shapebigthree69:
                return anchorPoints[68];
            case R.drawable.shapebigthree70:
                return anchorPoints[69];
            case R.drawable.shapebigthree71:
                return anchorPoints[70];
            case R.drawable.shapebigthree72:
                return anchorPoints[71];
            case R.drawable.shapebigthree73:
                return anchorPoints[72];
            // The last case: shapebigthree74 is shapeDrawableIds[73] and returns anchorPoints[73],
            // {{297,163},{139,439},{458,444}}. A 75th shape needs a new array entry, a new anchor
            // row at index 74 and a new case here, or this lookup returns null for it.
            case R.drawable.shapebigthree74:
                return anchorPoints[73];
            // Reached for any id not listed above, such as 0 or a drawable from another set; a
            // caller that indexes the result without a null check throws NullPointerException at
            // that point.
            default:
                return null;
        }
    }
}
