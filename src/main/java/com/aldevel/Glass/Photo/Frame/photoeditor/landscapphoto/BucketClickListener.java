/*
 * Handles taps in the album list by highlighting the tapped bucket and reloading the photo grid
 * with that bucket's images, but only once buckets are loaded.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.AdapterView;

class BucketClickListener
  implements AdapterView.OnItemClickListener
{
  BucketClickListener(BucketGallery bucketgallery)
  {
    owner = bucketgallery;
  }
  
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    if (owner.bucketsLoaded) {
      // Clearing loadImages stops the bucket adapter from requesting cover images until the next
      // scroll-state change sets it again.
      owner.loadImages = false;
      owner.selectBucket(position);
      owner.loadBucketPhotos(((BucketItem)owner.buckets.get(position)).bucketId);
    }
  }
  
  final BucketGallery owner;
}
