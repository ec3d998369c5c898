/*
 * Posted to the album list so that it smoothly scrolls to the stored position after the work
 * already queued on the UI thread.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

class BucketScrollRunnable
  implements Runnable
{
  BucketScrollRunnable(BucketGallery bucketgallery, int position)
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
