/*
 * Smoothly scrolls the album list to the given position; selectAlbum posts it after marking the
 * chosen album and refreshing the rows.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

class ScrollToSelectedRunnable
  implements Runnable
{
  final AlbumBrowser picker;
  private final int position;
  
  ScrollToSelectedRunnable(AlbumBrowser picker, int position)
  {
    this.picker = picker;
    this.position = position;
  }
  
  public void run()
  {
    this.picker.albumList.smoothScrollToPosition(this.position);
  }
}
