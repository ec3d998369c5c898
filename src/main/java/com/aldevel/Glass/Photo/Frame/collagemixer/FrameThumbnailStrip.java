/*
 * Fills a LinearLayout with one square ImageView per shape in CollageApplication2.shapeBigFourIds,
 * each showing the matching thumbnail from DrawableIds.shapeBigFourThumbIds. Each view's id is its
 * index, which ThumbnailClickListener uses to read the shape id back from this class's static
 * thumbIds.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;

import java.util.ArrayList;

public class FrameThumbnailStrip {

	/**
	 * These statics are separate from BorderThumbnailStrip's, and they stay null until
	 * populateStrip has run.
	 */
	public static int[] thumbIds = null;
	public static int[] thumbResIds = null;
	public static ArrayList items = new ArrayList();

	public static void populateStrip(Context context, LinearLayout strip,
			SelectionListener listener, int wd) {
		LinearLayout.LayoutParams params;
		// The side length of each square thumbnail comes from the txtsize dimension resource.
		int wdth = (int) context.getResources().getDimension(R.dimen.txtsize);
		if (strip != null) {
			strip.removeAllViewsInLayout();
		}

		thumbIds = CollageApplication2.shapeBigFourIds;
		// The two arrays are read in step by index, so the thumbnail array needs at least as many
		// entries as the id array.
		thumbResIds = DrawableIds.shapeBigFourThumbIds;

		for (int i = 0; i < thumbIds.length; i++) {
			params = new LinearLayout.LayoutParams(wdth, wdth);
			params.setMargins(5, 5, 5, 5);

			ImageView thumb = new ImageView(context);
			thumb.setLayoutParams(params);
			thumb.setImageResource(thumbResIds[i]);

			// The index doubles as the view id and is what the click handler uses to look up
			// thumbIds.
			thumb.setId(i);
			thumb.setOnClickListener(new ThumbnailClickListener(listener, thumb));
			strip.addView(thumb);
		}
	}

}
