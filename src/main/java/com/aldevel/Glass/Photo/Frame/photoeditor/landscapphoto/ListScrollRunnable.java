/*
 * Queued by selectBucket so the album list smoothly scrolls to the newly selected position after
 * the pending adapter refresh.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

class ListScrollRunnable
  implements Runnable
{
  ListScrollRunnable(BucketGallery bucketgallery, int position)
  {
    this.owner = bucketgallery;
    this.position = position;
  }
  
  public void run()
  {
    this.owner.bucketList.smoothScrollToPosition(this.position);
  }
  
  private final int position;
  final BucketGallery owner;
}
