/*
 * Passes the tapped cell's path to the browser's listener; grid positions match photoPaths indexes
 * because PhotoGridAdapter draws its cells from that list.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener
  implements AdapterView.OnItemClickListener
{
  final AlbumBrowser picker;
  
  PhotoClickListener(AlbumBrowser picker)
  {
    this.picker = picker;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.picker.listener.onPathSelected((String)this.picker.photoPaths.get(position));
  }
}
