/*
 * Thumbnail callback for PhotoGridAdapter that on completion runs only the library's default
 * handling; each cell bind creates a new instance.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener
  extends SimpleImageLoadingListener
{
  final PhotoGridAdapter adapter;
  
  GridImageLoadListener(PhotoGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
  {
    super.onLoadingComplete(imageUri, view, bitmap);
  }
}
