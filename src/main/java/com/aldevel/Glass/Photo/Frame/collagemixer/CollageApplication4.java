/*
 * Application-level holder of shared collage data: an album name, a click counter, the drawable
 * ids of 31 shape frames and, for each shape, a list of x,y points. getShapePoints maps a drawable
 * id to its point list by position, so the order of shapeIds, the switch cases and shapePoints
 * must stay aligned. The static fields can be read without an instance, but the point table is an
 * instance field and needs the Application object.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

public class CollageApplication4 extends Application {
  /**
   * Built once, when the class is initialised, by joining AppConstants.folderName and
   * PhotoPickerController.onDayAlbumName; later changes to either source are not picked up unless
   * appName is reassigned.
   */
  public static String appName = AppConstants.folderName
      + PhotoPickerController.onDayAlbumName;
  /**
   * Static, so one count is shared by all code in the process, and it starts at zero each time the
   * process starts.
   */
  public static int clickCount = 0;

  /**
   * Holds 31 ids; position i here corresponds to shapePoints[i] through getShapePoints, so
   * inserting or reordering an id needs the same change in the point table and in the switch.
   */
  public static final int shapeIds[] = { R.drawable.shapebigsix01,
      R.drawable.shapebigsix02, R.drawable.shapebigsix03,
      R.drawable.shapebigsix04, R.drawable.shapebigsix05,
      R.drawable.shapebigsix06, R.drawable.shapebigsix07,
      R.drawable.shapebigsix08, R.drawable.shapebigsix09,
      R.drawable.shapebigsix10, R.drawable.shapebigsix11,
      R.drawable.shapebigsix12, R.drawable.shapebigsix13,
      R.drawable.shapebigsix14, R.drawable.shapebigsix15,
      R.drawable.shapebigsix16, R.drawable.shapebigsix17,
      R.drawable.shapebigsix18, R.drawable.shapebigsix19,
      R.drawable.shapebigsix20, R.drawable.shapebigsix21,
      R.drawable.shapebigsix22, R.drawable.shapebigsix23,
      R.drawable.shapebigsix24, R.drawable.shapebigsix25,
      R.drawable.shapebigsix26, R.drawable.shapebigsix27,
      R.drawable.shapebigsix28, R.drawable.shapebigsix29,
      R.drawable.shapebigsix30, R.drawable.shapebigsix31 };

  /**
   * Each entry is a list of {x, y} pairs for one shape, in the same order as shapeIds. Most
   * entries hold six points but the eighth holds five, so code reading a shape should use its
   * length rather than assume six. All coordinates lie between 65 and 525. The field is final but
   * its arrays are not, so writing to an element changes the table for every caller.
   */
  public final float[][][] shapePoints = {
      // one
      { { 101f, 99f }, { 102f, 296f }, { 93f, 497f }, { 305f, 88f },
          { 302f, 295f }, { 510f, 90f } },
      // two
      { { 98f, 87f }, { 104f, 299f }, { 91f, 499f }, { 296f, 297f },
          { 295f, 504f }, { 506f, 500f } },
      // three
      { { 186f, 117f }, { 176f, 295f }, { 179f, 478f }, { 423f, 107f },
          { 435f, 296f }, { 406f, 476f } },
      // four
      { { 162f, 92f }, { 145f, 289f }, { 158f, 486f }, { 433f, 99f },
          { 459f, 291f }, { 445f, 489f } },
      // five
      { { 283f, 86f }, { 182f, 240f }, { 159f, 437f }, { 451f, 141f },
          { 440f, 336f }, { 348f, 493f } },
      // six
      { { 176f, 146f }, { 182f, 328f }, { 245f, 487f }, { 376f, 104f },
          { 439f, 291f }, { 414f, 457f } },
      // seven
      { { 159f, 115f }, { 172f, 321f }, { 204f, 500f }, { 396f, 79f },
          { 434f, 267f }, { 479f, 478f } },
      // eight
      { { 317f, 67f }, { 140f, 282f }, { 132f, 511f }, { 486f, 268f },
          { 413f, 477f } },
      // nine
      { { 186f, 99f }, { 94f, 297f }, { 188f, 506f }, { 448f, 94f },
          { 401f, 293f }, { 504f, 509f } },
      // ten
      { { 101f, 187f }, { 104f, 395f }, { 303f, 193f }, { 302f, 400f },
          { 507f, 200f }, { 500f, 398f } },
      // eleven
      { { 144f, 87f }, { 129f, 302f }, { 155f, 502f }, { 455f, 82f },
          { 458f, 278f }, { 450f, 500f } },
      // twelve
      { { 100f, 90f }, { 300f, 90f }, { 500f, 90f }, { 200f, 350f },
          { 500f, 270f }, { 500f, 450f } },
      // thirteen
      { { 200f, 175f }, { 500f, 90f }, { 500f, 265f }, { 100f, 450f },
          { 300f, 450f }, { 500f, 450f } },
      // fourteen
      { { 100f, 90f }, { 400f, 180f }, { 100f, 265f }, { 100f, 450f },
          { 300f, 450f }, { 500f, 450f } },
      // fifteen
      { { 100f, 90f }, { 300f, 90f }, { 500f, 90f }, { 100f, 265f },
          { 400f, 350f }, { 100f, 450f } },
      // sixteen
      { { 150f, 90f }, { 450f, 90f }, { 150f, 265f }, { 450f, 265f },
          { 150f, 450f }, { 450f, 450f } },
      // seventeen
      { { 100f, 130f }, { 300f, 130f }, { 500f, 130f }, { 100f, 400f },
          { 300f, 400f }, { 500f, 400f } },
      // eithteen
      { { 150f, 130f }, { 450f, 130f }, { 75f, 400f }, { 225f, 400f },
          { 375f, 400f }, { 525f, 400f } },
      // Nineteen
      { { 150f, 65f }, { 450f, 130f }, { 150f, 200f }, { 150f, 340f },
          { 450f, 400f }, { 150f, 475f } },
      // Twenty
      { { 150f, 135f }, { 450f, 65f }, { 450f, 200f }, { 150f, 400f },
          { 450f, 330f }, { 450f, 450f } },
      // TwentyOne
      { { 75f, 130f }, { 225f, 130f }, { 375f, 130f }, { 525f, 130f },
          { 150f, 400f }, { 450f, 400f } },
      // TwentyTwo
      { { 300f, 85f }, { 200f, 275f }, { 400f, 275f }, { 100f, 450f },
          { 300f, 450f }, { 500f, 450f } },
      // TwentyThree
      { { 100f, 90f }, { 300f, 90f }, { 500f, 90f }, { 200f, 275f },
          { 400f, 275f }, { 300f, 450f } },
      // TwentyFour
      { { 100f, 265f }, { 300f, 175f }, { 300f, 350f }, { 500f, 90f },
          { 500f, 265f }, { 500f, 450f } },
      // TwentyFive
      { { 100f, 90f }, { 100f, 265f }, { 100f, 450f }, { 300f, 178f },
          { 300f, 355f }, { 500f, 265f } },
      // TwentySix
      { { 122f, 123f }, { 444f, 75f }, { 412f, 228f }, { 190f, 371f },
          { 150f, 507f }, { 497f, 457f } },
      // TwentySeven
      { { 198f, 191f }, { 505f, 89f }, { 506f, 300f }, { 504f, 511f },
          { 297f, 495f }, { 96f, 498f } },
      // TwentyEight
      { { 99f, 84f }, { 102f, 295f }, { 99f, 494f }, { 336f, 161f },
          { 295f, 475f }, { 501f, 481f } },
      // TwentyNine
      { { 219f, 136f }, { 388f, 150f }, { 439f, 298f }, { 367f, 440f },
          { 233f, 415f }, { 153f, 294f } },
      // Thirty
      { { 207f, 95f }, { 210f, 298f }, { 198f, 500f }, { 399f, 91f },
          { 404f, 297f }, { 403f, 502f } },
      // ThirtyOne
      { { 93f, 82f }, { 173f, 296f }, { 219f, 503f }, { 359f, 89f },
          { 434f, 294f }, { 506f, 496f } } };

  /**
   * Looks up the point list for a shape drawable id by switching on each of the 31 ids; an id not
   * in shapeIds, including 0, leaves shape null, so callers must handle a null result. The
   * returned array is the table's own row, not a copy. Example: R.drawable.shapebigsix03 returns
   * shapePoints[2], whose first point is {186, 117}.
   */
  public final float[][] getShapePoints(int id) {
    int image = id;
    // Starts null so that an unmatched id returns null rather than some row.
    float[][] shape = null;
    switch (image) {
    case R.drawable.shapebigsix01:
      shape = shapePoints[0];
      break;
    case R.drawable.shapebigsix02:
      shape = shapePoints[1];
      break;
    case R.drawable.shapebigsix03:
      shape = shapePoints[2];
      break;
    case R.drawable.shapebigsix04:
      shape = shapePoints[3];
      break;
    case R.drawable.shapebigsix05:
      shape = shapePoints[4];
      break;
    case R.drawable.shapebigsix06:
      shape = shapePoints[5];
      break;
    case R.drawable.shapebigsix07:
      shape = shapePoints[6];
      break;
    // Index 7 is the five-point shape, the only row whose length differs from the rest.
    case R.drawable.shapebigsix08:
      shape = shapePoints[7];
      break;
    case R.drawable.shapebigsix09:
      shape = shapePoints[8];
      break;
    case R.drawable.shapebigsix10:
      shape = shapePoints[9];
      break;
    case R.drawable.shapebigsix11:
      shape = shapePoints[10];
      break;
    case R.drawable.shapebigsix12:
      shape = shapePoints[11];
      break;
    case R.drawable.shapebigsix13:
      shape = shapePoints[12];
      break;
    case R.drawable.shapebigsix14:
      shape = shapePoints[13];
      break;
    case R.drawable.shapebigsix15:
      shape = shapePoints[14];
      break;
    case R.drawable.shapebigsix16:
      shape = shapePoints[15];
      break;
    case R.drawable.shapebigsix17:
      shape = shapePoints[16];
      break;
    case R.drawable.shapebigsix18:
      shape = shapePoints[17];
      break;
    case R.drawable.shapebigsix19:
      shape = shapePoints[18];
      break;
    case R.drawable.shapebigsix20:
      shape = shapePoints[19];
      break;
    case R.drawable.shapebigsix21:
      shape = shapePoints[20];
      break;
    case R.drawable.shapebigsix22:
      shape = shapePoints[21];
      break;
    case R.drawable.shapebigsix23:
      shape = shapePoints[22];
      break;
    case R.drawable.shapebigsix24:
      shape = shapePoints[23];
      break;
    case R.drawable.shapebigsix25:
      shape = shapePoints[24];
      break;
    case R.drawable.shapebigsix26:
      shape = shapePoints[25];
      break;
    case R.drawable.shapebigsix27:
      shape = shapePoints[26];
      break;
    case R.drawable.shapebigsix28:
      shape = shapePoints[27];
      break;
    case R.drawable.shapebigsix29:
      shape = shapePoints[28];
      break;
    case R.drawable.shapebigsix30:
      shape = shapePoints[29];
      break;
    // The last id maps to index 30, the final row; the table has exactly 31 rows, so no index used
    // here goes out of bounds.
    case R.drawable.shapebigsix31:
      shape = shapePoints[30];
      break;
    }
    // No default branch exists, so an unmatched id reaches here with shape still null.
    return shape;
  }
}
