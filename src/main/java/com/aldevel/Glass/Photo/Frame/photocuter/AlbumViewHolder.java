/*
 * Caches one album row's views; AlbumAdapter keeps it as the row's tag, so findViewById runs only
 * for newly inflated rows.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder
{
  public LinearLayout container;
  public TextView nameLabel;
  public ImageView thumbnail;
  final AlbumAdapter adapter;
  
  AlbumViewHolder(AlbumAdapter adapter)
  {
    this.adapter = adapter;
  }
}
