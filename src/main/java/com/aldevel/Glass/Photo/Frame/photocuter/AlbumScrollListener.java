/*
 * Sets the browser's autoScroll flag on every scroll-state change of the album list, so rows
 * recycled while scrolling reload their covers; scroll positions are ignored.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.AbsListView;

class AlbumScrollListener
  implements AbsListView.OnScrollListener
{
  final AlbumBrowser picker;
  
  AlbumScrollListener(AlbumBrowser picker)
  {
    this.picker = picker;
  }
  
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
  
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    this.picker.autoScroll = true;
  }
}
