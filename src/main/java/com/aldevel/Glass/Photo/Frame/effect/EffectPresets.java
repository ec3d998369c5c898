/*
 * Holds index-aligned lookup tables for photo effects, plus two directory paths on external
 * storage. effectNames gives a display label and effects gives the matching Effect value, so one
 * position selects both. Each array has 68 entries in the same order, and adding, removing or
 * reordering an entry in one needs the same change in the other. Otherwise labels would point at
 * the wrong effect, or indexing the shorter array would throw. The paths are static final strings
 * built once, when the class is first loaded, from the Environment storage locations.
 */
package com.aldevel.Glass.Photo.Frame.effect;

import android.os.Environment;

import java.io.File;

public class EffectPresets {

    /**
     * The label at index i names effects[i], e.g. index 6 "Gama" pairs with Effect.Gama, and index
     * 29 "DXeffect1" with Effect.DXeffect1, right after "Toster" at 28.
     */
    public static final String[] effectNames = new String[]{
            "Original",
            "Sepia",
            "Saturate",
            "Contrast",
            "Sharpen",
            "Blur",
            "Gama",
            "Posterize",
            "Invert",
            "Alpha",
            "Brighten",
            "BoostRed",
            "Adjust",
            "Slumber",
            "Perpeta",
            "Greenish",
            "Expose",
            "EarlyBird",
            "Lomo",
            "Bluegreen",
            "Sepia2",
            "Pop1",
            "Pop2",
            "RedScale",
            "Anna1",
            "Anna2",
            "EarlyBird2",
            "Gray",
            "Toster",
            "DXeffect1",
            "DXeffect2",
            "DXeffect3",
            "DXeffect4",
            "DXeffect5",
            "DXeffect6",
            "DXeffect7",
            "DXeffect8",
            "DXeffect9",
            "DXeffect10",
            "DXeffect11",
            "DXeffect12",
            "DXeffect13",
            "DXeffect14",
            "DXeffect15",
            "DXeffect16",
            "DXeffect17",
            "DXeffect18",
            "DXeffect19",
            "DXeffect20",
            "DXeffect21",
            "DXeffect22",
            "DXeffect23",
            "DXeffect24",
            "DXeffect25",
            "DXeffect26",
            "DXeffect27",
            "DXeffect28",
            "DXeffect29",
            "DXeffect30",
            "DXeffect31",
            "DXeffect32",
            "DXeffect33",
            "DXeffect34",
            "DXeffect35",
            "DXeffect36",
            "DXeffect37",
            "DXeffect38",
            "DXeffect39",
    };

    /**
     * Same order and length, 68, as effectNames; index 0 is Effect.Original, and the twenty-nine
     * named effects come before the thirty-nine numbered DXeffect entries.
     */
    public static final Effect[] effects = new Effect[]{
            Effect.Original,
            Effect.Sepia,
            Effect.Saturate,
            Effect.Contrast,
            Effect.Sharpen,
            Effect.Blur,
            Effect.Gama,
            Effect.Posterize,
            Effect.Invert,
            Effect.Alpha,
            Effect.Brighten,
            Effect.BoostRed,
            Effect.Adjust,
            Effect.Slumber,
            Effect.Perpeta,
            Effect.Greenish,
            Effect.Expose,
            Effect.EarlyBird,
            Effect.Lomo,
            Effect.Bluegreen,
            Effect.Sepia2,
            Effect.Pop1,
            Effect.Pop2,
            Effect.RedScale,
            Effect.Anna1,
            Effect.Anna2,
            Effect.EarlyBird2,
            Effect.Gray,
            Effect.Toster,
            Effect.DXeffect1,
            Effect.DXeffect2,
            Effect.DXeffect3,
            Effect.DXeffect4,
            Effect.DXeffect5,
            Effect.DXeffect6,
            Effect.DXeffect7,
            Effect.DXeffect8,
            Effect.DXeffect9,
            Effect.DXeffect10,
            Effect.DXeffect11,
            Effect.DXeffect12,
            Effect.DXeffect13,
            Effect.DXeffect14,
            Effect.DXeffect15,
            Effect.DXeffect16,
            Effect.DXeffect17,
            Effect.DXeffect18,
            Effect.DXeffect19,
            Effect.DXeffect20,
            Effect.DXeffect21,
            Effect.DXeffect22,
            Effect.DXeffect23,
            Effect.DXeffect24,
            Effect.DXeffect25,
            Effect.DXeffect26,
            Effect.DXeffect27,
            Effect.DXeffect28,
            Effect.DXeffect29,
            Effect.DXeffect30,
            Effect.DXeffect31,
            Effect.DXeffect32,
            Effect.DXeffect33,
            Effect.DXeffect34,
            Effect.DXeffect35,

            Effect.DXeffect36,
            Effect.DXeffect37,
            Effect.DXeffect38,
            Effect.DXeffect39,
    };

    /**
     * Points to an "Effects" folder inside the public DCIM directory, with no trailing separator,
     * so callers must add File.separator before a file name.
     */
    public static final String effectsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Effects";
    /**
     * Points to a nested cache folder under the external storage root. It is built with a trailing
     * separator, unlike effectsDir, so a file name can be appended directly.
     */
    public static final String cacheDir = Environment.getExternalStorageDirectory() + File.separator + "collagers" + File.separator + "photoblocks" + File.separator + "cache" + File.separator;
}
