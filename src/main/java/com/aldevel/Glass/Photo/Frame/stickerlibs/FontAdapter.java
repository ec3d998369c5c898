/*
 * Shows one text sample per font asset path and reports the tapped path to a
 * StickerSelectionListener. Each row's TextView takes its typeface from the asset at that path and
 * stores the path as its tag. FontClickListener then passes that tag on as the selected font.
 * Image options are built in the constructor in the same way as in DrawableAdapter.
 */
package com.aldevel.Glass.Photo.Frame.stickerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.aldevel.Glass.Photo.Frame.R;

public class FontAdapter extends BaseAdapter {
    private String[] paths;

    public static String ASSET_KEY = "a";

    private int columnCount;
    Context context;

    private DisplayImageOptions options;

    StickerSelectionListener listener;

    public FontAdapter(Context c, int itemsInOneRow, String[] mCtLst, StickerSelectionListener listener) {

        context = c;

        this.listener = listener;

        columnCount = itemsInOneRow;

        paths = mCtLst;

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // One row per asset path; a null array would throw here.
        return paths.length;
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

        convertView = LayoutInflater.from(context).inflate(R.layout.kindlelayout75, parent, false);

        final TextView textView = (TextView) convertView.findViewById(R.id.texphtoview);

        // The tag carries the path to FontClickListener, which hands it to onFontSelected as an
        // Object.
        textView.setTag(paths[position]);

        // Typeface.createFromAsset reads the font file on every getView call, and it throws if the
        // path does not name a readable font asset.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), paths[position]));

        textView.setOnClickListener(new FontClickListener(this, textView));


        return convertView;
    }
}
