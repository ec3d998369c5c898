/*
 * Grid adapter that previews each font file name in its own typeface and passes the tapped name to
 * a SelectionListener. getView inflates a cell, tags the TextView with the asset path and sets a
 * Typeface created from the app assets. It then attaches a FontClickListener, which reads the tag
 * and hands it to onFontSelected2.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter
{
	SelectionListener listener;
	Context context;
	private int columns;
	private DisplayImageOptions imageOptions;
	public static String fontTag = "u";

	private String[] fonts;

	public FontAdapter(Context context, int columns,
			String[] fonts, SelectionListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.columns = columns;
		this.fonts = fonts;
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
		convertView = inflater.inflate(R.layout.kindlelayout40, parent, false );
		TextView textView = (TextView) convertView.findViewById( R.id.txtnsindexs );
		// The tag carries the font path to FontClickListener, which forwards it unchanged as an
		// Object.
		textView.setTag(fonts[position]);
		 // A Typeface is created on every getView call, so scrolling reloads fonts. A path missing
		 // from assets makes createFromAsset throw here.
		 textView.setTypeface(Typeface.createFromAsset(context.getAssets(),fonts[position]));
		textView.setOnClickListener( new FontClickListener( this, textView ) );

		return convertView;

	}
	
	@Override
	public int getCount()
	{
		return fonts.length;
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
