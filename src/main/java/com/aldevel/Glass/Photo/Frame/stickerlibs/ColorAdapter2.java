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
 * Text colour grid. Each cell's view id is set to its colour, and a tap passes that colour to
 * onColorSelected. Cell 0 shows the "pick a colour" icon.
 */
public class ColorAdapter2 extends BaseAdapter {
    StickerSelectionListener listener;
    Context context;
    private int columns;
    private int[] colors;

    public ColorAdapter2(Context context, int columns, int[] colors, StickerSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.columns = columns;
        this.colors = colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.kindlelayout43, parent, false);

        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageid);
        // The view id carries the colour, so the click listener needs no position lookup.
        imageView.setId(colors[position]);
        if (position == 0)
            imageView.setImageResource(R.drawable.txtpltfont);
        else
            imageView.setBackgroundColor(colors[position]);
        imageView.setOnClickListener(new ColorClickListener2(this, imageView));

        return convertView;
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
