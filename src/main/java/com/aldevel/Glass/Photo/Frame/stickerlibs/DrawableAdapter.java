/*
 * Shows a grid of drawable resources as images and reports the tapped resource ID to a
 * StickerSelectionListener. Each row's ImageView carries its resource ID as its view ID, and
 * DrawableClickListener reads that ID back on a tap, so the ID is the only thing the adapter and
 * the listener share. Images load through the shared Universal Image Loader instance, using
 * display options built once in the constructor. setDrawableIds swaps the array and refreshes the
 * views.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.aldevel.Glass.Photo.Frame.R;

public class DrawableAdapter extends BaseAdapter {
    private int drawableIds[];

    private int columnCount;
    Context context;

    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    StickerSelectionListener listener;

    public DrawableAdapter(Context c, int itemsInOneRow, int []mCtLst, StickerSelectionListener listener) {

        context = c;

        this.listener = listener;

        columnCount = itemsInOneRow;

        drawableIds = mCtLst;

        imageLoader = ImageLoader.getInstance();

        // The app's placeholder shows while an image loads, and the platform gallery icon shows
        // for an empty URI or a failed load.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // The row count follows the array, so the constructor and setDrawableIds need a non-null
        // array or this call throws.
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder") @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        convertView = LayoutInflater.from(context).inflate(R.layout.kindlelayout77, parent, false);

        final ImageView imageView = (ImageView) convertView.findViewById(R.id.pothotoirds);

        int resourceId = drawableIds[position];

        // The resource ID doubles as the view ID so the click listener can tell which drawable was
        // tapped.
        imageView.setId(resourceId);

        imageLoader.displayImage("drawable://" + resourceId, imageView, options);

        imageView.setOnClickListener(new DrawableClickListener(this, imageView));

        return convertView;
    }

    public void setDrawableIds(int[] drawableIds) {
        this.drawableIds = drawableIds;

        // Asks the attached grid to rebuild its views from the new array.
        this.notifyDataSetChanged();
    }
}
