/*
 * Turns a tap on the photo grid into a callback carrying the tapped file's path, looked up by
 * position in the gallery's current photoPaths.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener
  implements AdapterView.OnItemClickListener
{
  GridItemClickListener(BucketGallery bucketgallery)
  {
    owner = bucketgallery;
  }
  
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    owner.listener.onPhotoSelected((String)owner.photoPaths.get(position));
  }
  
  final BucketGallery owner;
}
