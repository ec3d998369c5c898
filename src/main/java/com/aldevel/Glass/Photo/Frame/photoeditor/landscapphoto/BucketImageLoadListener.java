/*
 * Image-loading callback passed with each album cover request; its completion hook only defers to
 * SimpleImageLoadingListener, so covers get the loader's default handling.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class BucketImageLoadListener
  extends SimpleImageLoadingListener
{
  BucketImageLoadListener(BucketListAdapter bucketlistadapter)
  {
    owner = bucketlistadapter;
  }
  
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    super.onLoadingComplete(imageUri, view, loadedImage);
  }
  
  final BucketListAdapter owner;
}
