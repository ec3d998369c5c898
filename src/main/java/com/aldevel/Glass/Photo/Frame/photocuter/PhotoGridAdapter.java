/*
 * Grid adapter that shows one thumbnail per path in the browser's photoPaths, loading each file
 * through the shared image loader. It reads the browser's list directly, both for the count and
 * for the cells. AlbumBrowser.loadPhotos builds a new adapter for each album, so checkedStates
 * starts empty for every album.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.R;

import java.util.ArrayList;

public class PhotoGridAdapter
  extends BaseAdapter
{
  final AlbumBrowser picker;
  ArrayList paths;
  CompoundButton.OnCheckedChangeListener checkListener = new GridCheckedListener(this);
  SparseBooleanArray checkedStates;
  Context context;
  LayoutInflater inflater;
  
  public PhotoGridAdapter(AlbumBrowser picker, Context context, ArrayList paths)
  {
    this.picker = picker;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    this.checkedStates = new SparseBooleanArray();
    this.paths = new ArrayList();
    this.paths = paths;
  }
  
  public int getCount()
  {
    return this.picker.photoPaths.size();
  }
  
  public Object getItem(int position)
  {
    return null;
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  @SuppressLint({"InflateParams"})
  public View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.kindlelayout76, null);
    }
    this.picker.imageLoader.displayImage("file://" + (String)this.picker.photoPaths.get(position), (ImageView)convertView.findViewById(R.id.imgpaks), this.picker.displayOptions, new GridImageLoadListener(this));
    return convertView;
  }
}
