/*
 * Re-enables cover loading in the album list on any scroll-state change, which undoes the flag a
 * bucket tap clears; scroll positions themselves are ignored.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.widget.AbsListView;

class ScrollStateListener
  implements AbsListView.OnScrollListener
{
  ScrollStateListener(BucketGallery bucketgallery)
  {
    owner = bucketgallery;
  }
  
  public void onScroll(AbsListView view, int fvisible, int vcount, int tcount)
  {
  }
  
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    owner.loadImages = true;
  }
  
  final BucketGallery owner;
}
