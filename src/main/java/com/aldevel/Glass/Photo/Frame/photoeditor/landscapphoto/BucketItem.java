/*
 * Holder for one album entry in the picker: its display name, its cover image path, its MediaStore
 * bucket id and whether it is the highlighted row.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

public class BucketItem
{

  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setCoverPath(String coverPath)
  {
    this.coverPath = coverPath;
  }
  
  public boolean isSelected()
  {
    return selected;
  }
  
  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }
  
  /**
   * Passed as the bucket_id query argument when the album's photos are loaded or counted.
   */
  public String bucketId;
  String coverPath;
  String name;
  private boolean selected;
  final BucketGallery owner;
  
  public BucketItem(BucketGallery bucketgallery)
  {
    owner = bucketgallery;
  }
}
