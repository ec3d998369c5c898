/*
 * Holds the collage layout tables: a static list of layout drawable ids and, per instance, a
 * parallel table of slot anchor points, plus static process-wide values such as a folder path and
 * a selected index. getTemplate finds a layout id's position in layoutIds and returns the row at
 * that same position in templatePoints. Only that shared index ties the two arrays together, so
 * they must keep the same length and order.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Application;

import com.aldevel.Glass.Photo.Frame.AppConstants;
import com.aldevel.Glass.Photo.Frame.PhotoPickerController;
import com.aldevel.Glass.Photo.Frame.R;

public class CollageApp extends Application {
    /**
     * Built once, when the class is first initialised, by joining the two name values with nothing
     * between them; later changes to either source are not reflected. The field is public and not
     * final, so any code may replace it.
     */
    public static String appPath = AppConstants.folderName + PhotoPickerController.onDayAlbumName;
    /**
     * Process-wide value that starts at 0; nothing in this class bounds it, so if it is used to
     * index layoutIds or templatePoints it must stay between 0 and 49.
     */
    public static int selectedIndex = 0;
    /**
     * A single shared zero-length array: it has no elements that could be changed, so the same
     * instance can be handed out wherever an empty int list is needed.
     */
    public static final int[] EMPTY_INTS = new int[0];
    /**
     * The fifty layout drawables, in the order of templatePoints; CollageAppIcons shows
     * DrawableIds.collageAppThumbs beside them.
     */
    public static final int[] layoutIds = {
            R.drawable.templatecollage01, R.drawable.templatecollage02, R.drawable.templatecollage03, R.drawable.templatecollage04,
            R.drawable.templatecollage05, R.drawable.templatecollage06, R.drawable.templatecollage07, R.drawable.templatecollage08,
            R.drawable.templatecollage09, R.drawable.templatecollage10, R.drawable.templatecollage11, R.drawable.templatecollage12,
            R.drawable.templatecollage13, R.drawable.templatecollage14, R.drawable.templatecollage15, R.drawable.templatecollage16,
            R.drawable.templatecollage17, R.drawable.templatecollage18, R.drawable.templatecollage19, R.drawable.templatecollage20,
            R.drawable.templatecollage21, R.drawable.templatecollage22, R.drawable.templatecollage23, R.drawable.templatecollage24,
            R.drawable.templatecollage25, R.drawable.templatecollage26, R.drawable.templatecollage27, R.drawable.templatecollage28,
            R.drawable.templatecollage29, R.drawable.templatecollage30, R.drawable.templatecollage31, R.drawable.templatecollage32,
            R.drawable.templatecollage33, R.drawable.templatecollage34, R.drawable.templatecollage35, R.drawable.templatecollage36,
            R.drawable.templatecollage37, R.drawable.templatecollage38, R.drawable.templatecollage39, R.drawable.templatecollage40,
            R.drawable.templatecollage41, R.drawable.templatecollage42, R.drawable.templatecollage43, R.drawable.templatecollage44,
            R.drawable.templatecollage45, R.drawable.templatecollage46, R.drawable.templatecollage47, R.drawable.templatecollage48,
            R.drawable.templatecollage49, R.drawable.templatecollage50};
    /**
     * The anchor points of the layout drawable layoutId, one per slot, from templatePoints at the
     * layout's position in layoutIds; null for an id that is not one of the layouts.
     */
    public final float[][] getTemplate(int layoutId)
    {
      // Linear search over the fifty ids, costing at most fifty comparisons; if an id appeared
      // twice, the first position would win.
      for (int i = 0; i < layoutIds.length; i++)
      {
        if (layoutIds[i] == layoutId)
        {
          // Returns the stored row itself, not a copy, so writing into the returned points changes
          // them for every later lookup on this instance. For example, the first layout id gives
          // four points, the first at x 172 and y 141.
          return templatePoints[i];
        }
      }
      // Reached for any id that is not in layoutIds, such as 0, so callers must check for null
      // before reading points.
      return null;
    }    

    /**
     * Fifty rows, row i belonging to layoutIds[i]; each row holds between three and six float
     * pairs, x then y, one per photo slot, so a row's length is that layout's slot count. Adding a
     * layout means appending to both arrays at the same position. Unlike layoutIds, this is an
     * instance field, so getTemplate needs a CollageApp object.
     */
    public final float[][][] templatePoints = { { { 172.0F, 141.0F }, { 435.0F, 149.0F }, { 172.0F, 406.0F }, { 439.0F, 417.0F } }, { { 147.0F, 158.0F }, { 460.0F, 162.0F }, { 300.0F, 290.0F }, { 300.0F, 495.0F } }, { { 124.0F, 118.0F }, { 476.0F, 120.0F }, { 300.0F, 300.0F }, { 125.0F, 476.0F }, { 477.0F, 474.0F } }, { { 152.0F, 228.0F }, { 295.0F, 128.0F }, { 447.0F, 207.0F }, { 455.0F, 380.0F }, { 308.0F, 473.0F }, { 153.0F, 391.0F } }, { { 127.0F, 125.0F }, { 475.0F, 123.0F }, { 300.0F, 300.0F }, { 128.0F, 471.0F }, { 482.0F, 476.0F } },
    { { 152.0F, 176.0F }, { 306.0F, 176.0F }, { 455.0F, 176.0F }, { 147.0F, 433.0F }, { 306.0F, 433.0F }, { 456.0F, 433.0F } }, { { 86.0F, 261.0F }, { 212.0F, 116.0F }, { 390.0F, 118.0F }, { 516.0F, 253.0F }, { 294.0F, 430.0F } }, { { 300.0F, 160.0F }, { 148.0F, 296.0F }, { 458.0F, 297.0F }, { 148.0F, 487.0F }, { 451.0F, 488.0F } }, { { 148.0F, 213.0F }, { 303.0F, 126.0F }, { 455.0F, 214.0F }, { 142.0F, 400.0F }, { 303.0F, 487.0F }, { 454.0F, 380.0F } }, { { 480.0F, 128.0F }, { 478.0F, 266.0F }, { 360.0F, 334.0F }, { 240.0F, 264.0F }, { 122.0F, 341.0F }, { 124.0F, 471.0F } },
    { { 172.0F, 88.0F }, { 437.0F, 88.0F }, { 166.0F, 290.0F }, { 437.0F, 290.0F }, { 154.0F, 496.0F }, { 460.0F, 496.0F } }, { { 171.0F, 183.0F }, { 405.0F, 163.0F }, { 168.0F, 412.0F }, { 404.0F, 437.0F } }, { { 153.0F, 136.0F }, { 451.0F, 138.0F }, { 152.0F, 468.0F }, { 450.0F, 474.0F } }, { { 300.0F, 146.0F }, { 193.0F, 326.0F }, { 407.0F, 329.0F }, { 93.0F, 501.0F }, { 305.0F, 505.0F }, { 508.0F, 503.0F } }, { { 161.0F, 155.0F }, { 418.0F, 190.0F }, { 191.0F, 414.0F }, { 445.0F, 444.0F } },
    { { 193.0F, 151.0F }, { 408.0F, 150.0F }, { 124.0F, 351.0F }, { 480.0F, 351.0F }, { 294.0F, 466.0F } }, { { 233.0F, 57.0F }, { 135.0F, 161.0F }, { 324.0F, 204.0F }, { 153.0F, 401.0F }, { 429.0F, 470.0F } }, { { 104.0F, 209.0F }, { 297.0F, 215.0F }, { 495.0F, 211.0F }, { 193.0F, 403.0F }, { 405.0F, 400.0F } }, { { 214.0F, 108.0F }, { 383.0F, 120.0F }, { 198.0F, 295.0F }, { 404.0F, 293.0F }, { 201.0F, 494.0F }, { 407.0F, 496.0F } }, { { 86.0F, 77.0F }, { 321.0F, 112.0F }, { 116.0F, 278.0F }, { 405.0F, 420.0F } },
    { { 103.0F, 106.0F }, { 318.0F, 111.0F }, { 104.0F, 314.0F }, { 315.0F, 311.0F }, { 478.0F, 480.0F } }, { { 99.0F, 256.0F }, { 307.0F, 430.0F }, { 368.0F, 102.0F }, { 505.0F, 218.0F } }, { { 110.0F, 386.0F }, { 300.0F, 280.0F }, { 493.0F, 385.0F } }, { { 68.0F, 63.0F }, { 538.0F, 64.0F }, { 300.0F, 300.0F }, { 67.0F, 538.0F }, { 537.0F, 536.0F } }, { { 151.0F, 138.0F }, { 282.0F, 283.0F }, { 450.0F, 443.0F } },
    { { 152.0F, 224.0F }, { 447.0F, 230.0F }, { 207.0F, 437.0F }, { 401.0F, 441.0F } }, { { 304.0F, 141.0F }, { 454.0F, 272.0F }, { 145.0F, 271.0F }, { 200.0F, 468.0F }, { 402.0F, 468.0F } }, { { 274.0F, 144.0F }, { 122.0F, 311.0F }, { 457.0F, 331.0F } }, { { 62.0F, 508.0F }, { 158.0F, 402.0F }, { 302.0F, 343.0F }, { 448.0F, 404.0F }, { 536.0F, 501.0F } }, { { 287.0F, 109.0F }, { 102.0F, 292.0F }, { 503.0F, 310.0F }, { 280.0F, 503.0F } },
    { { 166.0F, 116.0F }, { 460.0F, 118.0F }, { 300.0F, 300.0F }, { 88.0F, 370.0F }, { 304.0F, 496.0F }, { 512.0F, 368.0F } }, { { 137.0F, 357.0F }, { 461.0F, 160.0F }, { 397.0F, 372.0F } }, { { 160.0F, 140.0F }, { 472.0F, 155.0F }, { 135.0F, 450.0F }, { 445.0F, 465.0F } }, { { 300.0F, 90.0F }, { 87.0F, 296.0F }, { 300.0F, 300.0F }, { 511.0F, 294.0F }, { 303.0F, 513.0F } }, { { 294.0F, 93.0F }, { 86.0F, 301.0F }, { 290.0F, 298.0F }, { 491.0F, 298.0F }, { 306.0F, 507.0F } },
    { { 100.0F, 300.0F }, { 296.0F, 102.0F }, { 294.0F, 300.0F }, { 295.0F, 497.0F }, { 500.0F, 283.0F } }, { { 114.0F, 300.0F }, { 451.0F, 103.0F }, { 364.0F, 304.0F }, { 450.0F, 494.0F } }, { { 104.0F, 282.0F }, { 300.0F, 143.0F }, { 301.0F, 451.0F }, { 503.0F, 273.0F } }, { { 106.0F, 185.0F }, { 395.0F, 100.0F }, { 205.0F, 498.0F }, { 500.0F, 387.0F } }, { { 225.0F, 100.0F }, { 383.0F, 298.0F }, { 170.0F, 500.0F }, { 435.0F, 500.0F } },
    { { 165.0F, 155.0F }, { 428.0F, 158.0F }, { 368.0F, 450.0F } }, { { 400.0F, 100.0F }, { 300.0F, 300.0F }, { 213.0F, 470.0F }, { 450.0F, 495.0F } }, { { 150.0F, 143.0F }, { 461.0F, 143.0F }, { 301.0F, 345.0F }, { 116.0F, 474.0F }, { 477.0F, 472.0F } }, { { 177.0F, 104.0F }, { 405.0F, 165.0F }, { 178.0F, 393.0F }, { 426.0F, 462.0F } }, { { 310.0F, 255.0F }, { 64.0F, 391.0F }, { 304.0F, 519.0F }, { 527.0F, 387.0F } },
    { { 274.0F, 106.0F }, { 460.0F, 234.0F }, { 417.0F, 429.0F }, { 264.0F, 515.0F }, { 109.0F, 418.0F }, { 98.0F, 243.0F } }, { { 265.0F, 96.0F }, { 466.0F, 91.0F }, { 133.0F, 509.0F }, { 332.0F, 508.0F } }, { { 78.0F, 525.0F }, { 226.0F, 487.0F }, { 373.0F, 424.0F }, { 525.0F, 307.0F } }, { { 200.0F, 394.0F }, { 373.0F, 104.0F }, { 475.0F, 266.0F } }, { { 220.0F, 208.0F }, { 466.0F, 228.0F }, { 237.0F, 461.0F }, { 481.0F, 460.0F } } };    
}
