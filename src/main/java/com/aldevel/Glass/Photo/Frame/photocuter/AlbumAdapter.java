/*
 * List adapter that draws AlbumBrowser's albums, one row each with a cover thumbnail, a name and a
 * highlight when selected. Rows are recycled through an AlbumViewHolder stored as the view tag.
 * Covers load asynchronously through the browser's shared image loader and display options.
 * Whether a recycled row reloads its cover depends on the browser's autoScroll flag, which album
 * taps clear and scroll-state changes set.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;

import com.aldevel.Glass.Photo.Frame.R;

import java.util.ArrayList;

public class AlbumAdapter
  extends BaseAdapter
{
  final AlbumBrowser picker;
  ArrayList albums;
  Context context;
  LayoutInflater inflater;
  
  public AlbumAdapter(AlbumBrowser picker, Context context, ArrayList albums)
  {
    this.picker = picker;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.albums = new ArrayList();
    // The adapter keeps the caller's list itself, so AlbumBrowser's later sort and selection
    // changes show through without a new adapter.
    this.albums = albums;
    notifyDataSetChanged();
  }
  
  public int getCount()
  {
    return this.albums.size();
  }
  
  public Object getItem(int position)
  {
    return getAlbum(position);
  }
  
  public Album getAlbum(int position)
  {
    return (Album)this.albums.get(position);
  }
  
  public long getItemId(int position)
  {
    // Ids are just positions, so they follow the current order of the list.
    return position;
  }
  
  @SuppressLint({"InflateParams"})
  public View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.kindlelayout74, null);
    }
    AlbumViewHolder holder = (AlbumViewHolder)convertView.getTag();
    boolean loadCover = this.picker.autoScroll;
    if (holder == null)
    {
      holder = new AlbumViewHolder(this);
      holder.container = ((LinearLayout)convertView.findViewById(R.id.lioutsides));
      holder.thumbnail = ((ImageView)convertView.findViewById(R.id.phtooshpes));
      holder.nameLabel = ((TextView)convertView.findViewById(R.id.napths));
      // A new holder means a newly inflated row with no cover yet, so the cover is loaded whatever
      // autoScroll says.
      loadCover = true;
    }
    // Both branches set the background because a recycled row may still carry the highlight of the
    // album it showed before.
    if (((Album)this.albums.get(position)).isSelected()) {
      holder.container.setBackgroundResource(R.drawable.photoninpicker);
    } else {
      holder.container.setBackgroundColor(Color.TRANSPARENT);
    }
    // When autoScroll is off, a recycled row's thumbnail is left as it is.
    if (loadCover) {
      this.picker.imageLoader.displayImage("file://" + ((Album)this.albums.get(position)).coverPath, holder.thumbnail, this.picker.displayOptions, new AlbumImageLoadListener(this));
    }
    holder.nameLabel.setText(((Album)this.albums.get(position)).name);
    convertView.setTag(holder);
    return convertView;
  }
}
