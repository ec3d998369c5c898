package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Grid of layout thumbnails for the collage pickers. Cell i shows thumbIds[i], so a tap at
 * position i stands for entry i of the provider's layout ids.
 */
class LayoutThumbnailAdapter extends BaseAdapter {

	private final Context context;
	private final int[] thumbIds;

	LayoutThumbnailAdapter(Context context, int[] thumbIds) {
		this.context = context;
		this.thumbIds = thumbIds;
	}

	@Override
	public int getCount() {
		return thumbIds.length;
	}

	@Override
	public Object getItem(int position) {
		return thumbIds[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView thumb = (ImageView) convertView;
		if (thumb == null) {
			// Square cells of the same size as the editors' layout strips.
			int size = (int) context.getResources().getDimension(R.dimen.txtsize);
			thumb = new ImageView(context);
			thumb.setLayoutParams(new AbsListView.LayoutParams(size, size));
			thumb.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		thumb.setImageResource(thumbIds[position]);
		return thumb;
	}
}
