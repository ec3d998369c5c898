/*
 * Replaces the activity's bitmap with a copy scaled by -1 on the x axis, which mirrors it left to
 * right, and shows it in the image view; a second tap restores the original.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener
  implements View.OnClickListener
{
  final Photokindlecuter3 activity;
  
  FlipVerticalListener(Photokindlecuter3 activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    Matrix matrix = new Matrix();
    matrix.preScale(-1.0F, 1.0F);
    this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
    this.activity.imageView.setImageBitmap(this.activity.bitmap);
  }
}
