/*
 * Callback that receives the file path of a photo chosen in the gallery grid.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

public abstract interface PhotoSelectListener
{
  public abstract void onPhotoSelected(String path);
}
