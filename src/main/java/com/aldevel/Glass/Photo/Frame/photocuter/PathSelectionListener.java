/*
 * Receives the file path of the photo tapped in AlbumBrowser's grid.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

public abstract interface PathSelectionListener
{
  public abstract void onPathSelected(String path);
}
