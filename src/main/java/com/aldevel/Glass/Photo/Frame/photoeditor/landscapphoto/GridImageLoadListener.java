/*
 * Completion callback attached to each grid thumbnail request; it adds nothing to
 * SimpleImageLoadingListener's default behaviour and leaves the loaded bitmap to the image
 * loader's normal display.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener
  extends SimpleImageLoadingListener
{
  GridImageLoadListener(ImageGridAdapter imagegridadapter)
  {
    owner = imagegridadapter;
  }
  
  public void onLoadingComplete(String uri, View imageView, Bitmap loadedImage)
  {
    super.onLoadingComplete(uri, imageView, loadedImage);
  }
  
  final ImageGridAdapter owner;
}
