/*
 * Supplies grid cells from an int array. Each cell is a freshly inflated layout whose ImageView
 * takes the array value as its view id. The first two cells show fixed icons, and later cells are
 * painted with the value as a color. Each image gets a ThumbnailClickListener, which sends that id
 * to the shared SelectionListener.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ThumbnailAdapter extends BaseAdapter {
    /**
     * ThumbnailClickListener reads this field directly when an image is clicked.
     */
    SelectionListener selectionListener;
    Context context;
    private int columns;
    private int[] ids;

    public static String tag = "r";

    public ThumbnailAdapter(Context context, int size,
                            int[] thumbnailIds, SelectionListener listener) {
        this.context = context;
        this.selectionListener = listener;
        columns = size;
        ids = thumbnailIds;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView,
                        ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates a new cell on every call and ignores convertView, hence the ViewHolder lint
        // suppression.
        View rowView = inflater.inflate(R.layout.kindlelayout43, parent, false);

        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageid);
        imageView.setId(ids[position]);
        // Positions 0 and 1 get fixed drawables but still take their ids value as view id; from
        // position 2 on, the value is also an ARGB color, e.g. 0xFFFF0000 paints opaque red.
        if (position == 0) imageView.setImageResource(R.drawable.icontxtfont);
        else if (position == 1) imageView.setImageResource(R.drawable.txtpltfont);
        else imageView.setBackgroundColor(ids[position]);
        imageView.setOnClickListener(new ThumbnailClickListener(this, imageView));

        return rowView;

    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        // Cells are identified only through the ImageView id, not through item objects or item
        // ids.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
