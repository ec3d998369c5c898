/*
 * Grid adapter that renders one swatch per entry of a color array and routes taps to a
 * SelectionListener. getView inflates a fresh cell on every call and stores the color value as the
 * ImageView's id. It then attaches a ColorClickListener, which reads that id back and passes it to
 * onColorSelected2.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter
{
	SelectionListener listener;
	public static String colorTag = "j";	
	private int[] colors ;
	private int columns;
	Context context;


	public ColorAdapter(Context context, int columns,
			int[] colors, SelectionListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.colors = colors;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from( context );
		convertView = inflater.inflate(R.layout.kindlelayout43, parent, false );
		
		ImageView imageView = (ImageView) convertView.findViewById( R.id.imageid );
		// The view id carries the payload, so two equal colors give two views with the same id,
		// and the listener cannot tell them apart.
		imageView.setId(colors[position]);
		// Position 0 shows the txtpltfont drawable instead of a filled background, but its id is
		// still colors[0].
		if(position==0)
			imageView.setImageResource(R.drawable.txtpltfont);
		else
			imageView.setBackgroundColor(colors[position]);
		imageView.setOnClickListener( new ColorClickListener( this, imageView ) );

		return convertView;
	}
	
	@Override
	public int getCount()
	{
		return colors.length;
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
