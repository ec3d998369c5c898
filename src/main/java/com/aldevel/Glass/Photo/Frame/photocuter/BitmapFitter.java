package com.aldevel.Glass.Photo.Frame.photocuter;

import android.graphics.Bitmap;

public class BitmapFitter
{
  // Scales the bitmap to fit the given box, keeping its aspect ratio.
  public static Bitmap fitBitmap(Bitmap bitmap, int maxWidth, int maxHeight)
  {
    float targetWidth = maxWidth;
    float targetHeight = maxHeight;
    float width = bitmap.getWidth();
    float height = bitmap.getHeight();
    float widthRatio = width / height;
    float heightRatio = height / width;
    // 2000x1000 into 800x600: heightRatio is 0.5 and 800 x 0.5 = 400, so the result is 800x400.
    if (width > targetWidth)
    {
      if (targetWidth * heightRatio > targetHeight) {
        targetWidth = targetHeight * widthRatio;
      } else {
        targetHeight = targetWidth * heightRatio;
      }
    }
    else if (height > targetHeight)
    {
      float fittedWidth = targetHeight * widthRatio;
      if (fittedWidth > targetWidth) {
        targetHeight = targetWidth * heightRatio;
      } else {
        targetWidth = fittedWidth;
      }
    }
    else if (widthRatio > 0.75F)
    {
      // An image that already fits is scaled up too. When it is wider than 0.75 of its height, it
      // fills the box width, or the box height if filling the width would make it too tall.
      if (targetWidth * heightRatio > targetHeight) {
        targetWidth = targetHeight * widthRatio;
      } else {
        targetHeight = targetWidth * heightRatio;
      }
    }
    else if (heightRatio > 1.5F)
    {
      // A tall image, with height above 1.5 times its width, fills the box height, or the box
      // width if filling the height would make it too wide.
      if (targetHeight * widthRatio > targetWidth) {
        targetHeight = targetWidth * heightRatio;
      } else {
        targetWidth = targetHeight * widthRatio;
      }
    }
    else
    {
      if (targetWidth * heightRatio > targetHeight) {
        targetWidth = targetHeight * widthRatio;
      } else {
        targetHeight = targetWidth * heightRatio;
      }
    }
    // The casts truncate, so 399.9 becomes 399. Passing false means no filtering while scaling.
    return Bitmap.createScaledBitmap(bitmap, (int)targetWidth, (int)targetHeight, false);
  }
}
