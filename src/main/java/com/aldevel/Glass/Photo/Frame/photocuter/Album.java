/*
 * Plain holder for one media bucket in the album list: its id, display name, cover image path, and
 * a selected flag that AlbumBrowser.selectAlbum sets and AlbumAdapter highlights.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

public class Album
{
  public String bucketId;
  String coverPath;
  String name;
  private boolean selected;
  final AlbumBrowser picker;
  
  public Album(AlbumBrowser picker)
  {
    this.picker = picker;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  public void setCoverPath(String coverPath)
  {
    this.coverPath = coverPath;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
}
