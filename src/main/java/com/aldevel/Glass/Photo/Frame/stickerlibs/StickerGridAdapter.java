package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Text background grid. Each cell's view id is set to its colour, and a tap passes that colour to
 * onFrameSelected. Cells 0 and 1 show the "none" and "pick a colour" icons.
 */
public class StickerGridAdapter extends BaseAdapter {
    StickerSelectionListener listener;
    Context context;
    private int columns;
    private int[] colors;

    public StickerGridAdapter(Context context, int columns, int[] colors, StickerSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.columns = columns;
        this.colors = colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.kindlelayout43, parent, false);

        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageid);
        // The view id carries the colour, which the click listener reads back.
        imageView.setId(colors[position]);
        if (position == 0) imageView.setImageResource(R.drawable.icontxtfont);
        else if (position == 1) imageView.setImageResource(R.drawable.txtpltfont);
        else imageView.setBackgroundColor(colors[position]);
        imageView.setOnClickListener(new StickerGridClickListener(this, imageView));

        return rowView;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
