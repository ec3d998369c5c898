/*
 * Fills a LinearLayout with one square thumbnail per collage layout, and makes each tap report
 * that layout's id from CollageApplication4.shapeIds to a SelectionListener. populateLayout stores
 * the id array and the thumbnail array in static fields, and ThumbnailClickListener3 reads them
 * later when a thumbnail is tapped.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.R;

import java.util.ArrayList;

public class CollageLayoutPanel 
{
	public static ArrayList items = new ArrayList();
	
	public static int[] collageIds = null;
	public static int[] thumbnailIds = null;

	public static void populateLayout(Context context, LinearLayout linearLayout, SelectionListener callback, int selectedId) 
	{
		// Side length of each thumbnail in pixels, truncated to an int from the dimension
		// resource.
		int imageSize = (int)context.getResources().getDimension(R.dimen.txtsize);
		
		if (linearLayout != null) 
		{
			linearLayout.removeAllViewsInLayout();
		}
		
		collageIds = CollageApplication4.shapeIds;
		thumbnailIds = DrawableIds.collageThumbIds;
		for (int i = 0; i < collageIds.length; i++) 
		{
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
			layoutParams.setMargins(5, 5, 5, 5);
			
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(thumbnailIds[i]);
			// The view id is the loop index, which ThumbnailClickListener3 uses to look up
			// collageIds. thumbnailIds therefore needs an entry for every collage id.
			imageView.setId(i);
			imageView.setOnClickListener(new ThumbnailClickListener3(callback, imageView));
			linearLayout.addView(imageView);		
		}
	}	
}
