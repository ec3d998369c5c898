package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrawableAdapter extends BaseAdapter
{
	SelectionListener listener;
	Context context;
	private int columns;
	private int[] drawableIds ;
	public static String drawableTag = "k";
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;


	public DrawableAdapter(Context context, int columns,
			int[] drawableIds, SelectionListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.drawableIds = drawableIds;
		imageLoader=ImageLoader.getInstance();
		imageOptions=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.imloders)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from( context );
		convertView = inflater.inflate(R.layout.kindlelayout43, parent, false );
		ImageView imageView = (ImageView) convertView.findViewById( R.id.imageid );
		// DrawableClickListener reads this id back, so the listener receives the resource id, not
		// the grid position.
		imageView.setId(drawableIds[position]);
		imageLoader.displayImage("drawable://"+drawableIds[position], imageView,imageOptions);		
		imageView.setOnClickListener( new DrawableClickListener( this, imageView ) );

		return convertView;
	}

	public void setDrawableIds( int[] drawableIds )
	{
		// The array is stored as given, and getCount reads its length on the next layout pass.
		this.drawableIds = drawableIds;
		// Without this call the grid would keep the old count and could index past the end of a
		// shorter array.
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return drawableIds.length;
	}

	@Override
	public Object getItem( int position )
	{
		return null;
	}

	@Override
	public long getItemId( int position )
	{
		return 0;
	}


}
