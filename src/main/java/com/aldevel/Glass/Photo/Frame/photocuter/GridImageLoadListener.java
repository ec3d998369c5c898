package com.aldevel.Glass.Photo.Frame.photocuter;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener
  extends com.a.a.b.f.c
{
  final PhotoGridAdapter adapter;
  
  GridImageLoadListener(PhotoGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public void a(String imageUri, View view, Bitmap bitmap)
  {
    super.a(imageUri, view, bitmap);
  }
}
