/*
 * Decodes an image file to a bitmap whose longer side is at most maxSize, rotated by the angle
 * ExifRotationReader reports, and can save the result as PNG. Decoding takes two passes. A
 * bounds-only decode feeds computeSampleSize, then a subsampled decode is scaled and rotated with
 * a single Matrix.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint({"UseValueOf"})
public class BitmapLoader
{
  public static Bitmap loadScaled(String path, int maxSize)
  {
    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
    boundsOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, boundsOptions);
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    // Example: a 2000x3000 file with maxSize 1024 gets sample size 2 and decodes to about
    // 1000x1500.
    decodeOptions.inSampleSize = computeSampleSize(boundsOptions.outWidth, boundsOptions.outHeight, maxSize);
    Bitmap decoded = BitmapFactory.decodeFile(path, decodeOptions);
    Matrix matrix = new Matrix();
    // Continuing the example, 1000x1500 exceeds 1024, so it is scaled to 683x1024. An image
    // already within maxSize is never enlarged.
    if ((decoded.getWidth() > maxSize) || (decoded.getHeight() > maxSize))
    {
      BitmapFactory.Options scaledOptions = computeScaledOptions(decoded.getWidth(), decoded.getHeight(), maxSize);
      float scaleX = (float)scaledOptions.outWidth / decoded.getWidth();
      float scaleY = (float)scaledOptions.outHeight / decoded.getHeight();
      matrix.postScale(scaleX, scaleY);
    }
    // Build.VERSION.SDK holds the API level as a string; rotation is read only above level 4.
    if (new Integer(Build.VERSION.SDK).intValue() > 4)
    {
      int rotation = ExifRotationReader.readRotation(path);
      if (rotation != 0) {
        // The rotation is post-concatenated, so it applies after the scale.
        matrix.postRotate(rotation);
      }
    }
    Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    return result;
  }
  
  // Fits the longer side to maxSize, keeping the aspect ratio.
  private static BitmapFactory.Options computeScaledOptions(int width, int height, int maxSize)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    float scale;
    if (width > height) {
      scale = (float)maxSize / width;
    } else if (height > width) {
      scale = (float)maxSize / height;
    } else {
      scale = (float)maxSize / width;
    }
    // Adding 0.5 before truncating rounds to the nearest pixel, so 1000 * 1024 / 1500 = 682.67
    // becomes 683.
    options.outWidth = ((int)(scale * width + 0.5F));
    options.outHeight = ((int)(scale * height + 0.5F));
    return options;
  }
  
  // Largest factor whose multiple of maxSize still fits in the longer side, at least 1.
  private static int computeSampleSize(int width, int height, int maxSize)
  {
    int longerSide = Math.max(width, height);
    int sampleSize;
    // For a longer side of 3000 and maxSize 1024, 3 * 1024 exceeds 3000, so the result is 2. When
    // maxSize exceeds the longer side, the first step gives 0, which is raised to 1 below.
    for (sampleSize = 1; sampleSize < 2147483647; sampleSize++)
    {
      if (sampleSize * maxSize > longerSide)
      {
        sampleSize--;
        break;
      }
    }
    if (sampleSize <= 0) {
      sampleSize = 1;
    }
    return sampleSize;
  }
  
  public static void saveScaled(String sourcePath, String targetPath, int maxSize)
    throws FileNotFoundException
  {
    Bitmap bitmap = loadScaled(sourcePath, maxSize);
    // A FileNotFoundException from opening the target reaches the caller before anything is
    // written.
    FileOutputStream outputStream = new FileOutputStream(targetPath);
    try {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
    } finally {
      try {
        outputStream.close();
      } catch (IOException e) {
        // The declared exceptions of this method do not include IOException.
      }
    }
  }
}
