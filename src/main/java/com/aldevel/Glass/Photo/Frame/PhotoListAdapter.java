package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;

import java.util.ArrayList;

/**
 * Grid adapter for saved photos. Each cell shows a thumbnail and the date label from its
 * CreationItem.
 */
public class PhotoListAdapter extends ArrayAdapter
{
	private Context context;

	private int layoutId;

	private DisplayImageOptions imageOptions;
	private ImageLoader imageLoader;
	/**
	 * getCount and getView read only this field, so after setPhotos the ArrayAdapter's own list is
	 * not what the grid shows.
	 */
	private ArrayList photos=new ArrayList();


	public PhotoListAdapter(Context context, int layoutId,
			ArrayList photos)
	{
		super(context, layoutId, photos);

		this.layoutId = layoutId;
		this.context = context;
		this.photos = photos;
		imageLoader=ImageLoader.getInstance();
		imageOptions=new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.imloders)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.showImageOnFail(android.R.drawable.ic_menu_gallery)
		.build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{


		LayoutInflater inflater = LayoutInflater.from(context);
		// A new cell is inflated on every call and convertView is never reused.
		convertView = inflater.inflate(R.layout.kindlelayout41, parent, false);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.piids);
		TextView textView = (TextView) convertView.findViewById(R.id.txtnsindexs);
		// Width and height are both screenWidth/2.5, truncated. A screenWidth of 1080 gives a 432
		// by 432 pixel thumbnail, and a screenWidth of 0 gives 0 by 0.
		imageView.getLayoutParams().width=(int) (Kindlenewclass32.screenWidth/2.5);
		imageView.getLayoutParams().height=(int) (Kindlenewclass32.screenWidth/2.5);

		// The cast fails if the list holds anything other than CreationItem.
		CreationItem item = (CreationItem) photos.get(position);
		textView.setText(item.getDate());
		
		this.imageLoader.displayImage("file://"+item.getPath(), imageView,imageOptions);

		return convertView;
	}


	/**
	 * This also clears the disk cache, so later loads read the files again. stop() acts on the
	 * shared loader instance that the other adapters obtain through getInstance.
	 */
	public void clearImageCache() {

		this.imageLoader.clearMemoryCache();
		this.imageLoader.clearDiskCache();
		this.imageLoader.stop();
	}

	public void setPhotos(ArrayList photos)
	{
		this.photos = photos;
		// The list is swapped before the notification, so the grid redraws with the new count.
		notifyDataSetChanged();
	}


	@Override
	public int getCount()
	{
		return photos.size();
	}


	
	

}
