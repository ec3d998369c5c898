/*
 * Builds a two-pane photo picker from the device's MediaStore images, with a list of albums
 * (buckets) and a grid of the chosen album's photos. Construction queries all images once to build
 * one entry per distinct album name. It then wires the list and grid to adapters and listeners,
 * sorts albums by name, and picks and loads a default album. The buckets list, photoPaths, the
 * loadImages flag, the image loader and the display options are package-visible and shared with
 * the adapters, listeners and scroll runnables, which read them on every row bind or tap. A grid
 * tap hands the chosen file path to the PhotoSelectListener.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Glass.Photo.Frame.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class BucketGallery {

	private LinearLayout rootView;
	private ArrayList checkedItems = new ArrayList();
	/**
	 * File paths of the current bucket's non-empty images, newest first, indexed directly by grid
	 * position; each loadBucketPhotos call replaces it with a fresh list.
	 */
	ArrayList photoPaths;
	private ImageGridAdapter gridAdapter;
	private BucketListAdapter bucketAdapter;
	/**
	 * Read by BucketListAdapter before it loads cover thumbnails; a bucket tap clears it and any
	 * scroll-state change sets it again.
	 */
	boolean loadImages = true;
	/**
	 * Set true at the start of loadBuckets; the bucket click listener ignores taps while it is
	 * false.
	 */
	boolean bucketsLoaded;
	/**
	 * One BucketItem per distinct album display name. It is shared by reference with
	 * BucketListAdapter, so sorting or selecting here shows in the list after
	 * notifyDataSetChanged.
	 */
	ArrayList buckets;
	private LinearLayout overlayLayout;
	/**
	 * Receives the path of a photo tapped in the grid.
	 */
	PhotoSelectListener listener;

	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	ListView bucketList;
	private GridView photoGrid;
	private TextView emptyView;

	public BucketGallery(Context context, LinearLayout layout,
			PhotoSelectListener selectListener) {
		rootView = layout;
		imageLoader = ImageLoader.getInstance();
		listener = selectListener;

		// Runs first because the adapter below is handed the buckets list this call creates;
		// called later, the adapter would get null.
		loadBuckets();
		displayOptions = new DisplayImageOptions.Builder().showStubImage(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
		bucketAdapter = new BucketListAdapter(this, rootView.getContext(), buckets);
		new ArrayList();
		bucketList = (ListView) rootView.findViewById(R.id.listphtoviews);
		photoGrid = (GridView) rootView.findViewById(R.id.griphtoviwer);
		emptyView = (TextView) rootView.findViewById(R.id.texfontviwer);
		bucketList.setAdapter(bucketAdapter);
		bucketList.setOnScrollListener(new ScrollStateListener(this));
		bucketList.setOnItemClickListener(new BucketClickListener(this));
		photoGrid.setOnItemClickListener(new GridItemClickListener(this));
		// The sort runs after the adapter already holds the list. Because it is the same object,
		// the list shows the sorted order, and selectDefaultBucket's indexes refer to sorted
		// positions.
		if (buckets.size() > 0) {
			Collections.sort(buckets, new BucketNameComparator(this));
		}
		// Must come after the views are looked up, since it uses bucketList, photoGrid and
		// emptyView.
		selectDefaultBucket();
	}

	/**
	 * Marks only the bucket at position as selected, redraws the list and scrolls it there on a
	 * later UI pass. A null or empty list makes this a no-op; otherwise position must be a valid
	 * index into buckets.
	 */
	void selectBucket(int position) {
		if ((buckets == null) || (buckets.size() <= 0)) {
			return;
		}
		for (int i = 0; i < buckets.size(); i++) {
			((BucketItem) buckets.get(i)).setSelected(false);
		}
		((BucketItem) buckets.get(position)).setSelected(true);
		if ((bucketAdapter != null) && (bucketList != null)) {
			bucketAdapter.notifyDataSetChanged();
			bucketList.post(new ListScrollRunnable(this, position));
		}
	}

	/**
	 * Queries the image file paths in the given bucket, newest first, rebuilds photoPaths from
	 * them and gives the grid a fresh adapter.
	 */
	void loadBucketPhotos(String bucket_id) {
		Cursor cursor = this.rootView.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { "_data", "_id" }, "bucket_id=?",
						new String[] { bucket_id }, "datetaken DESC");
		photoPaths = new ArrayList();
		// A null cursor leaves photoPaths empty, which falls through to the empty-view branch
		// below.
		if (cursor != null) {
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				addPhotoPath(cursor, cursor.getColumnIndex("_data"));
			}
			cursor.close();
		}
		emptyView.setVisibility(View.GONE);
		// INVISIBLE, not GONE, so the grid keeps its space while hidden.
		photoGrid.setVisibility(View.VISIBLE);
		gridAdapter = new ImageGridAdapter(this, rootView.getContext(), photoPaths);
		photoGrid.setAdapter(gridAdapter);
		// photoPaths is never null at this point, so the size check alone decides the empty state;
		// for example, a bucket whose only file has length 0 shows the empty text.
		if ((photoPaths == null) || (photoPaths.size() <= 0)) {
			emptyView.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Adds the path in column i only when the file's length is non-zero. File.length() gives 0 for
	 * a missing file, so entries whose files are gone or empty are dropped.
	 */
	private void addPhotoPath(Cursor cursor,
			int i) {
		File localFile = new File(cursor.getString(i));
		if (localFile.length() != 0.0D) {
			photoPaths.add(cursor.getString(i));
		}
	}

	/**
	 * Walks every external image newest first and keeps the first row seen for each bucket display
	 * name, so each album's cover is its most recent photo. Deduplication uses the name, not the
	 * bucket id: two folders both named Camera collapse into one entry carrying the first one's
	 * id.
	 */
	private void loadBuckets() {
		bucketsLoaded = true;
		buckets = new ArrayList();
		Cursor cursor = rootView.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { "_data", "_id", "bucket_display_name",
								"bucket_id" }, null, null, "datetaken DESC ");
		HashSet bucketMap = new HashSet();
		if (cursor != null) {
			for (int i = 0; i < cursor.getCount(); i++) {
				BucketItem bucketitem = new BucketItem(this);
				cursor.moveToPosition(i);
				int dataIndex = cursor.getColumnIndex("_data");
				int nameIndex = cursor.getColumnIndex("bucket_display_name");
				int bucketIdIndex = cursor.getColumnIndex("bucket_id");
				cursor.getColumnIndex("_id");
				String str = cursor.getString(nameIndex);
				bucketitem.setName(str);
				bucketitem.setCoverPath(cursor.getString(dataIndex));
				bucketitem.bucketId = cursor.getString(bucketIdIndex);
				if (bucketMap.add(str)) {
					buckets.add(bucketitem);
				}
			}
			cursor.close();
		}
	}

	// Prefers the "camera" bucket, otherwise the bucket holding the most photos.
	private void selectDefaultBucket() {
		// Example: with buckets A (3 photos), B (7) and Camera (2), maxItem goes to 3 then 7, then
		// the name match ends the loop with selectedPos 2. A bucket whose count query fails yields
		// -1 and never wins.
		int selectedPos = -1;
		if (buckets != null) {
			int maxItem = 0;
			for (int i = 0; i < buckets.size(); i++) {
				if ("camera".equalsIgnoreCase(
						((BucketItem) buckets.get(i)).getName())) {
					selectedPos = i;
					break;
				}
				if (countPhotos(((BucketItem) buckets.get(i)).bucketId) > maxItem) {
					maxItem = countPhotos(((BucketItem) buckets.get(i)).bucketId);
					selectedPos = i;
				}
			}
		}
		// With no buckets, or every count 0 or -1, selectedPos stays -1 and no bucket is selected
		// or loaded.
		if ((selectedPos != -1) && (bucketList != null)) {
			selectBucket(selectedPos);
			loadBucketPhotos(((BucketItem) buckets.get(selectedPos)).bucketId);
			bucketList.post(new BucketScrollRunnable(this, selectedPos));
		}
	}

	/**
	 * Returns the number of images in the bucket, or -1 when the resolver returns no cursor.
	 */
	private int countPhotos(String id) {
		Cursor c = rootView.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { "_data", "_id" }, "bucket_id=?",
						new String[] { id }, "datetaken DESC");
		if (c == null) {
			return -1;
		}
		int count = c.getCount();
		c.close();
		return count;
	}

	/**
	 * Resets the selection list and the overlay's children, skipping each step whose target is
	 * null.
	 */
	public void clear() {
		if (checkedItems != null) {
			checkedItems.clear();
		}
		if (overlayLayout != null) {
			overlayLayout.removeAllViews();
		}
	}

}
