/*
 * Cover-image callback for AlbumAdapter that on completion runs only the library's default
 * handling; each cover request gets a new instance.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageLoadListener
  extends SimpleImageLoadingListener
{
  final AlbumAdapter adapter;
  
  AlbumImageLoadListener(AlbumAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
  {
    super.onLoadingComplete(imageUri, view, bitmap);
  }
}
