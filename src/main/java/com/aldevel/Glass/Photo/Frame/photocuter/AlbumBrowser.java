/*
 * Two-pane photo picker built on a container layout: a list of albums from the MediaStore image
 * buckets, and a grid of the photos in the chosen album. The constructor loads the albums, sets up
 * the image loader options and the views, sorts the albums by name, then preselects a default
 * album. Selecting an album marks it, rebuilds photoPaths and the grid adapter, and scrolls the
 * list to it. PhotoClickListener hands the tapped path to the PathSelectionListener.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Glass.Photo.Frame.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumBrowser
{
  private AlbumAdapter albumAdapter;
  private ArrayList cache = new ArrayList();
  ArrayList albums;
  boolean albumsLoaded;
  /**
   * AlbumAdapter.getView reads this flag to decide whether recycled rows reload their covers.
   */
  boolean autoScroll = true;
  private LinearLayout container;
  private PhotoGridAdapter gridAdapter;
  ListView albumList;
  private GridView photoGrid;
  PathSelectionListener listener;
  protected ImageLoader imageLoader;
  DisplayImageOptions displayOptions;
  private TextView emptyView;
  ArrayList photoPaths;
  
  public AlbumBrowser(Context context, LinearLayout container, PathSelectionListener listener)
  {
    this.container = container;
    this.listener = listener;
    // This must run before the adapter is built, because it creates the list the adapter wraps. It
    // needs container, which is assigned above, for the content resolver.
    loadAlbums();
    this.imageLoader = ImageLoader.getInstance();
    DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder().showStubImage(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery);
    optionsBuilder.cacheOnDisk(true);
    this.displayOptions = optionsBuilder.build();
    this.albumAdapter = new AlbumAdapter(this, this.container.getContext(), this.albums);
    new ArrayList();
    this.albumList = ((ListView)this.container.findViewById(R.id.listphtoviews));
    this.photoGrid = ((GridView)this.container.findViewById(R.id.griphtoviwer));
    this.emptyView = ((TextView)this.container.findViewById(R.id.texfontviwer));
    this.albumList.setAdapter(this.albumAdapter);
    this.albumList.setOnScrollListener(new AlbumScrollListener(this));
    this.albumList.setOnItemClickListener(new AlbumClickListener(this));
    this.photoGrid.setOnItemClickListener(new PhotoClickListener(this));
    if (this.albums.size() > 0) {
      // The sort is done in place on the list the adapter already holds. It must come before
      // scrollToDefaultAlbum, whose chosen index refers to the sorted positions.
      Collections.sort(this.albums, new AlbumComparator(this));
    }
    scrollToDefaultAlbum();
  }
  
  private void addPhotoPath(Cursor cursor, int columnIndex)
  {
    // File.length is 0 both for empty files and for files that do not exist, so neither kind
    // reaches the grid.
    if (new File(cursor.getString(columnIndex)).length() != 0.0D) {
      this.photoPaths.add(cursor.getString(columnIndex));
    }
  }
  
  private int countPhotos(String bucketId)
  {
    // This is the same bucket query as loadPhotos, but only the row count is used. A null cursor
    // yields -1, which never beats the starting maximum of 0.
    Cursor cursor = this.container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?", new String[] { bucketId }, "datetaken DESC");
    if (cursor != null) {
      int count = cursor.getCount();
      cursor.close();
      return count;
    }
    return -1;
  }
  
  // One album per distinct bucket name.
  private void loadAlbums()
  {
    this.albumsLoaded = true;
    this.albums = new ArrayList();
    // Rows come newest first, so the first row seen for a name supplies both the cover photo and
    // the bucket id.
    Cursor cursor = this.container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id", "bucket_display_name", "bucket_id" }, null, null, "datetaken DESC");
    HashSet seenNames = new HashSet();
    for (int position = 0; position < cursor.getCount(); position++)
    {
      Album album = new Album(this);
      cursor.moveToPosition(position);
      int dataColumn = cursor.getColumnIndex("_data");
      int nameColumn = cursor.getColumnIndex("bucket_display_name");
      int bucketColumn = cursor.getColumnIndex("bucket_id");
      cursor.getColumnIndex("_id");
      String name = cursor.getString(nameColumn);
      album.setName(name);
      album.setCoverPath(cursor.getString(dataColumn));
      album.bucketId = cursor.getString(bucketColumn);
      // HashSet.add returns false for a repeated name, so buckets sharing a display name collapse
      // into the first one met.
      if (seenNames.add(name)) {
        this.albums.add(album);
      }
    }
    cursor.close();
  }
  
  // Picks the "camera" album, or else the album with the most photos.
  private void scrollToDefaultAlbum()
  {
    int index;
    if (this.albums != null)
    {
      index = 0;
      int maxCount = 0;
      int bestIndex = -1;
      while (true)
      {
        if (index >= this.albums.size())
        {
          index = bestIndex;
          break;
        }
        // A match ends the scan at once, even if a later album holds more photos.
        if ("camera".equalsIgnoreCase(((Album)this.albums.get(index)).getName())) {
          break;
        }
        // Only a strictly larger count wins, so ties keep the earlier album; counts 3, 7, 7 give
        // index 1. If every count is 0 or -1, the index stays -1 and nothing is preselected.
        if (countPhotos(((Album)this.albums.get(index)).bucketId) > maxCount)
        {
          maxCount = countPhotos(((Album)this.albums.get(index)).bucketId);
          bestIndex = index;
        }
        index++;
      }
    }
    else
    {
      index = -1;
    }
    if ((index != -1) && (this.albumList != null))
    {
      selectAlbum(index);
      loadPhotos(((Album)this.albums.get(index)).bucketId);
      this.albumList.post(new ScrollToAlbumRunnable(this, index));
    }
  }
  
  void loadPhotos(String bucketId)
  {
    Cursor cursor = this.container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?", new String[] { bucketId }, "datetaken DESC");
    this.photoPaths = new ArrayList();
    for (int position = 0; position < cursor.getCount(); position++)
    {
      cursor.moveToPosition(position);
      addPhotoPath(cursor, cursor.getColumnIndex("_data"));
    }
    cursor.close();
    // The grid is shown first, then swapped for the empty view when no paths were added.
    this.emptyView.setVisibility(View.GONE);
    this.photoGrid.setVisibility(View.VISIBLE);
    // A new adapter per album also means its checked states start empty.
    this.gridAdapter = new PhotoGridAdapter(this, this.container.getContext(), this.photoPaths);
    this.photoGrid.setAdapter(this.gridAdapter);
    if ((this.photoPaths == null) || (this.photoPaths.size() <= 0))
    {
      this.emptyView.setVisibility(View.VISIBLE);
      this.photoGrid.setVisibility(View.INVISIBLE);
    }
  }
  
  void selectAlbum(int selectedIndex)
  {
    if ((this.albums != null) && (this.albums.size() > 0))
    {
      // Every flag is cleared first, so only the chosen album stays selected.
      for (int index = 0; index < this.albums.size(); index++) {
        ((Album)this.albums.get(index)).setSelected(false);
      }
      ((Album)this.albums.get(selectedIndex)).setSelected(true);
      if ((this.albumAdapter != null) && (this.albumList != null))
      {
        this.albumAdapter.notifyDataSetChanged();
        this.albumList.post(new ScrollToSelectedRunnable(this, selectedIndex));
      }
    }
  }
}
