package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load callback for bucket covers. It adds nothing to the base class behaviour.
 */
class BucketImageLoadListener
  extends com.a.a.b.f.c
{
  BucketImageLoadListener(BucketListAdapter bucketlistadapter)
  {
    owner = bucketlistadapter;
  }
  
  public void a(String imageUri, View view, Bitmap loadedImage)
  {
    super.a(imageUri, view, loadedImage);
  }
  
  final BucketListAdapter owner;
}
