/*
 * Builds a two-pane photo picker inside a given layout: a list of albums built from MediaStore
 * images grouped by bucket name, and a grid of the selected album's photos. Tapping a photo passes
 * its file path to the PathSelectionListener. The constructor runs in a fixed order: it queries
 * albums, sets up the image loader and options, attaches the album adapter and listeners to views
 * found in the container, sorts albums by name, and then picks and loads a default album. albums,
 * imagePaths, autoScroll, albumsLoaded, imageLoader and displayOptions are read directly by the
 * adapters and listeners in this package.
 */
package com.aldevel.Glass.Photo.Frame;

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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * <p>
 * PhotoPickerController class.
 * </p>
 *
 */
public class PhotoPickerController {


	/** onDayAlbumName. */
	public static String onDayAlbumName = "onday";
	private ArrayList pendingItems = new ArrayList();
	private LinearLayout container;
	/**
	 * Receives the chosen photo path from PhotoItemClickListener.
	 */
	PathSelectionListener pathListener;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	ListView albumListView;
	private GridView photoGridView;
	private TextView emptyView;
	/**
	 * While true, recycled album rows reload their thumbnail when rebound. An album tap clears it,
	 * and any scroll state change sets it again.
	 */
	boolean autoScroll = true;

	/**
	 * Paths of the current album's photos, newest first, skipping zero-length files; replaced by a
	 * new list on each album load.
	 */
	ArrayList imagePaths;
	/**
	 * One AlbumItem per distinct bucket display name, sorted by name ignoring case once the
	 * constructor finishes.
	 */
	ArrayList albums;
	/**
	 * Set at the start of loadAlbums; album taps are ignored while it is false.
	 */
	boolean albumsLoaded;

	/**
	 * <p>
	 * Constructor for PhotoPickerController.
	 * </p>
	 *
	 * @param context a {@link Context} object.
	 * @param container a {@link LinearLayout} object.
	 * @param pathListener a {@link PathSelectionListener} object.
	 */
	public PhotoPickerController(Context context, LinearLayout container,
			PathSelectionListener pathListener) {
		// The container must be stored before loadAlbums, because the query reaches the content
		// resolver through the container's context.
		this.container = container;
		this.pathListener = pathListener;
		loadAlbums();
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder fc = new DisplayImageOptions.Builder()
				.showStubImage(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery);
		// Turns on disk caching for the loaded images.
		fc.cacheOnDisk(true);
		displayOptions = fc.build();
		// The adapter shares the albums list, so the sort further down also reorders the rows.
		albumAdapter = new AlbumListAdapter(this, this.container.getContext(),
				albums);
		new ArrayList();

		albumListView = (ListView) this.container.findViewById(R.id.lisinphoto);
		photoGridView = (GridView) this.container.findViewById(R.id.gridphotos);
		emptyView = (TextView) this.container.findViewById(R.id.txtsphotos);

		albumListView.setAdapter(albumAdapter);
		albumListView.setOnScrollListener(new ScrollStateListener(this));
		albumListView.setOnItemClickListener(new AlbumItemClickListener(this));
		photoGridView.setOnItemClickListener(new PhotoItemClickListener(this));

		// Sorting happens before selectDefaultAlbum, so the chosen index and the name tie-breaking
		// both refer to the sorted order.
		if (albums.size() > 0) {
			Collections.sort(albums, new AlbumNameComparator(this));
		}
		// This runs last because it needs albumListView, the grid and the empty-view label, which
		// are all looked up above.
		selectDefaultAlbum();
	}

	/**
	 * <p>selectAlbum.</p>
	 *
	 * @param pos a int.
	 */
	void selectAlbum(int pos) {
		// Clears every selected flag, then sets only the one at pos. For example, with three
		// albums and pos 1, only the second album is highlighted. A pos outside the list throws
		// IndexOutOfBoundsException.
		if (albums != null) {
			if (albums.size() > 0) {
				for (int i = 0; i < albums.size(); i++) {
					((AlbumItem) albums.get(i)).setSelected(false);
				}
				((AlbumItem) albums.get(pos)).setSelected(true);
				if (albumAdapter != null && albumListView != null) {
					albumAdapter.notifyDataSetChanged();
					// The scroll is posted so it runs after the list has processed the data
					// change.
					albumListView.post(new ScrollAlbumListRunnable(this, pos));
				}
			}
		}
	}

	/**
	 * <p>loadPhotosForBucket.</p>
	 *
	 * @param bucketId a {@link String} object.
	 */
	void loadPhotosForBucket(String bucketId) {
		// Selects the data path of every image in the bucket, newest first.
		Cursor imageCursor = container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID },
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		imagePaths = new ArrayList();
		for (int i = 0; i < imageCursor.getCount(); i++) {
			imageCursor.moveToPosition(i);

			int dataColumnId = imageCursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			// Each path goes through the file-size check, so files with no content are left out.
			addPhotoIfNonEmpty(imageCursor, dataColumnId);

		}
		imageCursor.close();
		// The grid is shown first and hidden again further down if the album gave no usable paths.
		emptyView.setVisibility(View.GONE);
		photoGridView.setVisibility(View.VISIBLE);

		// A new adapter is built for each album load; it reads from the imagePaths list filled
		// just above.
		gridAdapter = new PhotoGridAdapter(this, container.getContext(),
				imagePaths);
		photoGridView.setAdapter(gridAdapter);
		// For example, an album whose only file has zero length yields an empty list, so the
		// empty-view label shows and the grid is made invisible.
		if (imagePaths == null || imagePaths.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			photoGridView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * <p>addPhotoIfNonEmpty.</p>
	 *
	 * @param imageCursor a {@link Cursor} object.
	 * @param dataColumnId a int.
	 */
	private void addPhotoIfNonEmpty(Cursor imageCursor, int dataColumnId) {
		// File.length returns 0 both for an empty file and for one that does not exist, so stale
		// media rows are skipped as well.
		File file = new File(imageCursor.getString(dataColumnId));
		if (file.length() != 0) {
			imagePaths.add(imageCursor.getString(dataColumnId));
		}
	}

	private AlbumListAdapter albumAdapter;

	/**
	 * <p>loadAlbums.</p>
	 */
	private void loadAlbums() {
		// Set before the query, so it stays true even if the album list turns out empty.
		albumsLoaded = true;
		albums = new ArrayList();
		// Queries every external image, newest first, so the first row seen for a bucket name is
		// that album's most recent photo.
		Cursor imageCursor = container
				.getContext()
				.getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID,
								MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
								MediaStore.Images.Media.BUCKET_ID },
						null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
		// add returns false for a name already seen, so only the first, newest row per name
		// becomes an album. Folders with the same display name appear as one album, carrying the
		// bucket id of the newest photo among them.
		HashSet albumSet = new HashSet();
		for (int i = 0; i < imageCursor.getCount(); i++) {

			// An item is built for every row; items for names already seen are discarded.
			AlbumItem album = new AlbumItem(this);
			imageCursor.moveToPosition(i);
			int dataColumnId = imageCursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			int bucketNameId = imageCursor
					.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			int bucketIdId = imageCursor
					.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
			imageCursor.getColumnIndex(MediaStore.Images.Media._ID);

			String p = imageCursor.getString(bucketNameId);
			album.setBucketName(p);
			album.setPhotoPath(imageCursor.getString(dataColumnId));
			album.bucketId = imageCursor.getString(bucketIdId);

			// one entry per bucket name
			if (albumSet.add(p)) {
				albums.add(album);
			}
		}
		imageCursor.close();
	}

	private PhotoGridAdapter gridAdapter;

	/**
	 * <p>selectDefaultAlbum.</p>
	 */
	private void selectDefaultAlbum() {

		// -1 means no album chosen. max starts at 0, so an album must count at least one photo to
		// win.
		int defaultAlbum = -1;
		int max = 0;

		if (albums != null) {
			// prefer the camera album, else the album with the most photos seen so far
			for (int i = 0; i < albums.size(); i++) {

				// A bucket named camera, in any letter case, wins at once and ends the loop, even
				// if an earlier album had more photos. For example, with sorted albums A (5
				// photos) and Camera (2 photos), A is picked first and then replaced by Camera.
				if ("camera".equalsIgnoreCase(((AlbumItem) albums.get(i))
						.getBucketName())) {

					defaultAlbum = i;
					break;
				}
				// The comparison is strict, so on a tie the alphabetically earlier album is kept.
				// The count query runs a second time when the candidate wins.
				if (countPhotosInBucket(((AlbumItem) albums.get(i)).bucketId) > max) {
					max = countPhotosInBucket(((AlbumItem) albums.get(i)).bucketId);
					defaultAlbum = i;

				}
			}
		}

		// Stays -1 when there are no albums or every count is 0 or -1; nothing is selected and no
		// photos are loaded.
		if (defaultAlbum != -1) {
			if (albumListView != null) {
				selectAlbum(defaultAlbum);
				loadPhotosForBucket(((AlbumItem) albums.get(defaultAlbum)).bucketId);
				// selectAlbum has already posted a scroll to this position; this posts a second
				// one to the same row.
				albumListView.post(new ScrollAlbumListInitialRunnable(this,
						defaultAlbum));
			}
		}
	}

	/**
	 * <p>countPhotosInBucket.</p>
	 *
	 * @param bucketId a {@link String} object.
	 * @return a int.
	 */
	private int countPhotosInBucket(String bucketId) {
		// Counts every row in the bucket, including zero-length files that loadPhotosForBucket
		// would skip.
		Cursor imageCursor = container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID },
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		if (imageCursor != null) {
			int count = imageCursor.getCount();
			imageCursor.close();
			// A null cursor gives -1, which never beats max in selectDefaultAlbum.
			return count;
		} else
			return -1;
	}
}
