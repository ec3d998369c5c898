/*
 * Smoothly scrolls the album list to a fixed position; AlbumBrowser posts it after preselecting
 * its default album.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

class ScrollToAlbumRunnable
  implements Runnable
{
  final AlbumBrowser picker;
  private final int position;
  
  ScrollToAlbumRunnable(AlbumBrowser picker, int position)
  {
    this.picker = picker;
    this.position = position;
  }
  
  public void run()
  {
    this.picker.albumList.smoothScrollToPosition(this.position);
  }
}
