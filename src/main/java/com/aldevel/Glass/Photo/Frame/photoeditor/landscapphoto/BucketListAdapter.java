/*
 * Supplies album rows for the bucket list from the BucketItem list it shares with BucketGallery.
 * Each row shows the album name and a highlighted background when the item is selected. When the
 * gallery's loadImages flag is set, it also shows a cover thumbnail loaded asynchronously from the
 * cover file path.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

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

public class BucketListAdapter
  extends BaseAdapter
{
  Context context;
  LayoutInflater inflater;
  ArrayList buckets;
  
  public Object getItem(int position) {
	  return getBucket(position);
  }
  
  @SuppressLint("InflateParams")
@Override
  public View getView(int position, View existingView, ViewGroup viewGroup)
  {
    View itemView = existingView;
    if (existingView == null) {
      itemView = inflater.inflate(R.layout.kindlelayout74, null);
    }
    LinearLayout layout = (LinearLayout)itemView.findViewById(R.id.lioutsides);
    ImageView imageView = (ImageView)itemView.findViewById(R.id.phtooshpes);
    TextView nameView = (TextView)itemView.findViewById(R.id.napths);
    // Rows are recycled, so both branches must set a background; otherwise a highlight could carry
    // over to a different album.
    if (((BucketItem)buckets.get(position)).isSelected()) {
      layout.setBackgroundResource(R.drawable.photoninpicker);
    } else {
      layout.setBackgroundColor(Color.TRANSPARENT);
    }
    if (owner.loadImages) {
      owner.imageLoader.displayImage("file://" + ((BucketItem)buckets.get(position)).coverPath, imageView, owner.displayOptions, new BucketImageLoadListener(this));
    }
    nameView.setText(((BucketItem)buckets.get(position)).name);
    return itemView;
  }
  
  public int getCount()
  {
    return buckets.size();
  }
  
  public BucketItem getBucket(int position)
  {
    return (BucketItem)buckets.get(position);
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public BucketListAdapter(BucketGallery bucketgallery, Context context, ArrayList buckets)
  {
    owner = bucketgallery;
    this.context = context;
    inflater = LayoutInflater.from(this.context);
    this.buckets = new ArrayList();
    this.buckets = buckets;
  }
  
  final BucketGallery owner;
}
