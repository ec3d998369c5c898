/*
 * Builds a row of square thumbnail ImageViews, one per entry in CollageApp.layoutIds. It stores
 * the layout and thumbnail arrays in static fields that CollageAppIconClickListener reads on each
 * click. Each view's id equals its index, which is how a click maps back to a layout id.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;

import java.util.ArrayList;

public class CollageAppIcons {
	public static ArrayList items = new ArrayList();
	
	public static int[] collageIds = null;
	public static int[] drawableIds = null;
	
	public static void populateIconRow(Context context,
			LinearLayout iconHolder,
			SelectionListener callback, int iconSize) {
		// The icon side in pixels comes from the txtsize dimension resource and is used for both
		// width and height.
		int i = (int) context.getResources()
				.getDimension(R.dimen.txtsize);
		if (iconHolder != null) {
			iconHolder.removeAllViewsInLayout();
		}
		// The two arrays are parallel: drawableIds must have at least as many entries as
		// collageIds, or drawableIds[j] throws.
		collageIds = CollageApp.layoutIds;
		drawableIds = DrawableIds.collageAppThumbs;
		for (int j = 0; j < collageIds.length; j++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					i, i);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView view = new ImageView(context);
			view.setLayoutParams(layoutParams);
			view.setImageResource(drawableIds[j]);
			// The id is the index, so the third icon gets id 2, and clicking it selects
			// collageIds[2].
			view.setId(j);
			view.setOnClickListener(new CollageAppIconClickListener(callback, view));
			iconHolder.addView(view);
		}
	}
}
