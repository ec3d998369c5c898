/*
 * Supplies the photo grid, where each cell shows one image path from the picker's imagePaths,
 * loaded asynchronously from a file URI through the picker's shared loader and display options.
 * The cell count and the paths come from the picker's list rather than from the stored photoPaths.
 * The picker passes that same list when it creates the adapter, so the two match. checkedStates
 * holds checkbox states keyed by each button's integer tag, as written by CheckStateListener.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {
	final PhotoPickerController owner;

	Context context;
	LayoutInflater inflater;
	/**
	 * Maps a position, read from a button's tag, to its checked state; positions never written
	 * read as false.
	 */
	SparseBooleanArray checkedStates;
	ArrayList photoPaths;

	/**
	 * <p>
	 * Constructor for PhotoGridAdapter.
	 * </p>
	 *
	 * @param owner a {@link PhotoPickerController} object.
	 * @param context a {@link Context} object.
	 * @param photoPaths a {@link ArrayList} object.
	 */
	public PhotoGridAdapter(PhotoPickerController owner, Context context,
			ArrayList photoPaths) {
		super();

		this.owner = owner;

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.photoPaths = new ArrayList();
		// Keeps the caller's list itself, so the empty list made on the line above is replaced at
		// once.
		this.photoPaths = photoPaths;

	}

	/** {@inheritDoc} */
	@Override
	public int getCount() {
		// loadPhotosForBucket replaces imagePaths with a new list before it builds this adapter,
		// so the count matches the album on screen.
		return owner.imagePaths.size();
	}

	/** {@inheritDoc} */
	@Override
	public Object getItem(int arg0) {
		// No item object is exposed; the click listener reads the path from the picker's
		// imagePaths by position instead.
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public long getItemId(int position) {
		return position;
	}

	CompoundButton.OnCheckedChangeListener checkListener = new CheckStateListener(
			this);

	/** {@inheritDoc} */
	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing view is inflated; recycled cells are rebound to the new position.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.kindlelayout42, null);

		// A load is started on every bind, recycled cells included, so each cell's ImageView is
		// pointed at the path for its current position.
		owner.imageLoader
				.displayImage("file://" + (String) owner.imagePaths.get(position),
						(ImageView) convertView.findViewById(R.id.picimgs),
						owner.displayOptions, new ImageLoadListener(this));

		return convertView;
	}
}
