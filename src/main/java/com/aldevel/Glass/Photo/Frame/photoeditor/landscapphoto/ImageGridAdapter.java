/*
 * Feeds the photo grid one thumbnail per path in the gallery's photoPaths. Each thumbnail is
 * loaded asynchronously from its file path with the gallery's shared image loader and display
 * options. Both the row count and the row content come from the owner's list, not from the paths
 * list passed to the constructor.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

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

public class ImageGridAdapter
  extends BaseAdapter
{
  /**
   * One listener shared by all rows; it writes toggles into checkedStates keyed by each button's
   * tag.
   */
  CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeListener(this);
  Context context;
  LayoutInflater inflater;
  SparseBooleanArray checkedStates;
  ArrayList paths;

  public int getCount()
  {
    return owner.photoPaths.size();
  }
  
  /**
   * Always null; a caller needing the path reads the owner's photoPaths at the same position.
   */
  public Object getItem(int position)
  {
    return null;
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  @SuppressLint("InflateParams")
@Override
  public View getView(int position, View existingView, ViewGroup viewGroup)
  {
    View itemView = existingView;
    if (existingView == null) {
      itemView = inflater.inflate(R.layout.kindlelayout76, null);
    }
    owner.imageLoader.displayImage("file://" + (String)owner.photoPaths.get(position), (ImageView)itemView.findViewById(R.id.imgpaks), owner.displayOptions, new GridImageLoadListener(this));
    return itemView;
  }
  
  public ImageGridAdapter(BucketGallery bucketgallery, Context context, ArrayList paths)
  {
    owner = bucketgallery;
    this.context = context;
    inflater = LayoutInflater.from(this.context);
    checkedStates = new SparseBooleanArray();
    this.paths = new ArrayList();
    this.paths = paths;
  }
  
  final BucketGallery owner;
}
