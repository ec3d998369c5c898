package com.aldevel.Glass.Photo.Frame.photocuter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Size helpers of the cut-out screen.
 */
class LayoutUtils
{
  /** dp to whole pixels of this display, rounded. */
  static int dpToPixels(Context context, int dp)
  {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }

  /**
   * Decodes a drawable, subsampled toward width x height, and scales it to exactly that size.
   */
  static Bitmap decodeResourceScaled(Context context, int resId, int width, int height)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(context.getResources(), resId, options);
    int sampleSize = 1;
    while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
      sampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sampleSize;
    Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resId, options);
    return Bitmap.createScaledBitmap(decoded, width, height, true);
  }

  /** Scales the bitmap to fit width x height with its aspect ratio kept. */
  static Bitmap fitToBounds(Bitmap bitmap, int width, int height)
  {
    return BitmapFitter.fitBitmap(bitmap, width, height);
  }
}
