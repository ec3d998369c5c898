/*
 * Grid adapter for saved creations. Each cell gets the item's date text and a square thumbnail
 * that Universal Image Loader loads asynchronously from the item's file path, sized to a quarter
 * of the screen width held in Kindlenewclass32. The owning activity swaps in a new list through
 * setItems and calls clearImageCache when it is destroyed.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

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
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.R;

import java.util.ArrayList;

public class CreationsAdapter extends ArrayAdapter {
    private final DisplayImageOptions options;
    Context context;
    private Context context2;
    private ImageLoader imageLoader;
    private ArrayList items = new ArrayList();
    private int layoutResId;

    public CreationsAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.context = context;
        this.layoutResId = layoutResId;
        this.context2 = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // A loading drawable is shown while a thumbnail decodes, and the system gallery icon when
        // the URI is empty or decoding fails.
        this.options = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.phtoloders).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * Frees both the memory and disk caches and stops pending loads; the loader comes from the
     * library's singleton, so every other user of it is affected too.
     */
    public void clearImageCache() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    @Override
    public int getCount() {
        // Counts the list held in this class, which setItems can replace, rather than the list
        // first handed to the ArrayAdapter superclass.
        return this.items.size();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and the passed convertView is not reused, which the
        // ViewHolder lint suppression covers.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.kindlelayout82, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgviewslinyervie);
        TextView dateView = (TextView) convertView.findViewById(R.id.imgtextview);
        // For example, a 1080-pixel-wide screen gives 270 by 270 pixel thumbnails.
        imageView.getLayoutParams().width = Kindlenewclass32.screenWidth / 4;
        imageView.getLayoutParams().height = Kindlenewclass32.screenWidth / 4;
        CreationItem item = (CreationItem) this.items.get(position);
        dateView.setText(item.getDate());
        this.imageLoader.displayImage("file" + "://" + item.getPath(), imageView, this.options);
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the grid rebuild its cells from the new list.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
