package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Grid adapter of the collage pickers: one square cell per layout drawable, in the order of the
 * ids, so the tapped position indexes the same array that the picker's item-click listener reads.
 */
public class CollageLayoutAdapter extends BaseAdapter {

	private final Context context;
	private final int[] layoutIds;
	private final int cellSize;

	public CollageLayoutAdapter(Context context, int[] layoutIds) {
		this.context = context;
		this.layoutIds = layoutIds;
		// The same edge as the thumbnails of the editors' layout strips.
		this.cellSize = (int) context.getResources().getDimension(R.dimen.txtsize);
	}

	@Override
	public int getCount() {
		return layoutIds.length;
	}

	@Override
	public Object getItem(int position) {
		return layoutIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) convertView;
		if (cell == null) {
			cell = new ImageView(context);
			cell.setLayoutParams(new AbsListView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
			cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
			cell.setPadding(5, 5, 5, 5);
		}
		cell.setImageResource(layoutIds[position]);
		return cell;
	}
}
