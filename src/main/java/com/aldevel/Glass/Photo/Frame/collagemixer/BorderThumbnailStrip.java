/*
 * Fills a LinearLayout with one square ImageView per frame in CollageApplication.frameIds, each
 * showing the matching thumbnail from DrawableIds.frameThumbIds. Each view's id is its index,
 * which BorderThumbnailClickListener later uses to read the frame id back from the static
 * thumbIds.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;

import java.util.ArrayList;

public class BorderThumbnailStrip {

	/**
	 * Both arrays stay null until populateStrip has run once, and a click handler reads thumbIds
	 * at click time.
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
			// Existing children are cleared first, so calling this again does not add a second set
			// of thumbnails.
			strip.removeAllViewsInLayout();
		}

		thumbIds = CollageApplication.frameIds;
		// The two arrays are read in step by index, so frameThumbIds needs at least as many
		// entries as frameIds.
		thumbResIds = DrawableIds.frameThumbIds;

		for (int i = 0; i < thumbIds.length; i++) {
			params = new LinearLayout.LayoutParams(wdth, wdth);
			params.setMargins(5, 5, 5, 5);

			ImageView thumb = new ImageView(context);
			thumb.setLayoutParams(params);
			thumb.setImageResource(thumbResIds[i]);

			thumb.setId(i);
			thumb.setOnClickListener(new BorderThumbnailClickListener(listener,
					thumb));
			strip.addView(thumb);
		}
	}

}
