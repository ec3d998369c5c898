/*
 * Supplies the album list rows, each showing the album's newest photo as a thumbnail, its bucket
 * name, and a highlight background when the album is selected. Rows come from the picker's own
 * album list rather than a copy, and thumbnails load asynchronously through the picker's image
 * loader and display options. A reused row reloads its thumbnail only while the picker's
 * autoScroll flag is true. The scroll and click listeners toggle that flag.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter {
	final PhotoPickerController picker;

	Context context;
	LayoutInflater inflater;

	/**
	 * Holds AlbumItem elements. The picker sorts this same list after the adapter is built, so the
	 * rows follow the sorted order.
	 */
	ArrayList albums;

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Object getItem(int pos) {
		// Returns the AlbumItem itself; a position outside 0..size-1 throws
		// IndexOutOfBoundsException from the list.
		return getAlbum(pos);
	}

	/**
	 * <p>
	 * Constructor for AlbumListAdapter.
	 * </p>
	 *
	 * @param picker a {@link PhotoPickerController} object.
	 * @param context a {@link Context} object.
	 * @param arrayList a {@link ArrayList} object.
	 */
	public AlbumListAdapter(PhotoPickerController picker, Context context,
			ArrayList arrayList) {
		super();

		this.picker = picker;

		this.context = context;
		inflater = LayoutInflater.from(this.context);
		albums = new ArrayList();
		// The adapter keeps the caller's list itself, so the empty list made on the line above is
		// replaced at once.
		albums = arrayList;
		notifyDataSetChanged();
	}

	/** {@inheritDoc} */
	@Override
	public int getCount() {
		return albums.size();
	}

	/**
	 * <p>
	 * getAlbum.
	 * </p>
	 *
	 * @param i a int.
	 * @return a {@link AlbumItem} object.
	 */
	public AlbumItem getAlbum(int i) {
		return (AlbumItem) albums.get(i);
	}

	/** {@inheritDoc} */
	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id changes when the list is re-sorted.
		return position;
	}

	/** {@inheritDoc} */
	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing view is inflated; recycled rows are rebound in place.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.kindlelayout39, null);
		}

		// A freshly inflated row has no tag yet, which is how the null check below detects it.
		AlbumViewHolder holder = (AlbumViewHolder) convertView.getTag();
		// A recycled row with an existing holder reloads its image only while the picker says
		// autoScroll is on.
		boolean loadThumbnail = picker.autoScroll;
		if (holder == null) {
			holder = new AlbumViewHolder(this);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.linoutert);
			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.fldpicture);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.txtnamers);
			// A newly inflated row always gets an image.
			loadThumbnail = true;
		}

		// The background is set in both branches because recycled rows may still carry the
		// highlight from another album.
		if (((AlbumItem) albums.get(position)).isSelected()) {
			holder.container.setBackgroundResource(R.drawable.photoninpicker);
		} else {
			holder.container.setBackgroundColor(Color.TRANSPARENT);
		}

		if (loadThumbnail) {
			picker.imageLoader.displayImage(
					"file://" + ((AlbumItem) albums.get(position)).photoPath,
					holder.thumbnail, picker.displayOptions,
					new AlbumThumbLoadListener(this));
		}

		holder.titleView
				.setText(((AlbumItem) albums.get(position)).bucketName);

		// Stores the holder so the next bind of this view skips the findViewById lookups.
		convertView.setTag(holder);

		return convertView;
	}
}
