/*
 * Handles a tap on an album row. It marks the album selected and loads its photos into the grid,
 * then clears autoScroll. Taps before albumsLoaded is set are ignored.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener
  implements AdapterView.OnItemClickListener
{
  final AlbumBrowser picker;
  
  AlbumClickListener(AlbumBrowser picker)
  {
    this.picker = picker;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.picker.albumsLoaded)
    {
      this.picker.selectAlbum(position);
      this.picker.loadPhotos(((Album)this.picker.albums.get(position)).bucketId);
      this.picker.autoScroll = false;
    }
  }
}
