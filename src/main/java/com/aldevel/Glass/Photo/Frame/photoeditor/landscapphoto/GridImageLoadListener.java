package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load callback for grid thumbnails. It adds nothing to the base class behaviour.
 */
class GridImageLoadListener
  extends com.a.a.b.f.c
{
  GridImageLoadListener(ImageGridAdapter imagegridadapter)
  {
    owner = imagegridadapter;
  }
  
  public void a(String uri, View imageView, Bitmap loadedImage)
  {
    super.a(uri, imageView, loadedImage);
  }
  
  final ImageGridAdapter owner;
}
