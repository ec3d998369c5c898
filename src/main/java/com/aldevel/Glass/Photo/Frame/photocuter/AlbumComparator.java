/*
 * Orders albums by display name, ignoring case, so "camera" sorts before "Downloads";
 * AlbumBrowser's constructor sorts its list with it.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import java.util.Comparator;

class AlbumComparator
  implements Comparator
{
  final AlbumBrowser picker;
  
  AlbumComparator(AlbumBrowser picker)
  {
    this.picker = picker;
  }
  
  public int compare(Object first, Object second)
  {
    return compareAlbums((Album)first, (Album)second);
  }
  
  public int compareAlbums(Album first, Album second)
  {
    return first.getName().compareToIgnoreCase(second.getName());
  }
}
