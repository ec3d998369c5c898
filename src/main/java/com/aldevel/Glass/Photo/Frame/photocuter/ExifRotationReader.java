package com.aldevel.Glass.Photo.Frame.photocuter;

import android.media.ExifInterface;

import java.io.IOException;

class ExifRotationReader
{
  /**
   * The clockwise turn in degrees that makes the photo at path upright: 0, 90, 180 or 270. A file
   * without EXIF orientation, or one that cannot be read, gives 0.
   */
  static int readRotation(String path)
  {
    try
    {
      int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (orientation)
      {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
        return 270;
      default:
        return 0;
      }
    }
    catch (IOException e)
    {
      return 0;
    }
  }
}
