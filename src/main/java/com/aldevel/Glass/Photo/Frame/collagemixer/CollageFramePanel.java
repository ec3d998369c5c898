/*
 * Fills a LinearLayout with one square thumbnail per frame shape, and makes each tap report that
 * shape's id from ShapeApp.shapeDrawableIds to a SelectionListener. populateLayout stores the
 * shape array and the thumbnail array in static fields, and FrameClickListener reads those fields
 * later when a thumbnail is tapped.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.R;

import java.util.ArrayList;

public class CollageFramePanel 
{
	public static ArrayList items = new ArrayList();
	
	public static int[] frameIds = null;
	public static int[] frameThumbnailIds = null;

	public static void populateLayout(Context context, LinearLayout linearLayout, SelectionListener callback, int selectedId) 
	{
		// Side length of each thumbnail in pixels, truncated to an int from the dimension
		// resource.
		int imageSize = (int)context.getResources().getDimension(R.dimen.txtsize);
		
		if (linearLayout != null) 
		{
			linearLayout.removeAllViewsInLayout();
		}
		
		frameIds = ShapeApp.shapeDrawableIds;
		frameThumbnailIds = DrawableIds.shapeThumbIds;
		for (int i = 0; i < frameIds.length; i++) 
		{
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
			layoutParams.setMargins(5, 5, 5, 5);
			
			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(frameThumbnailIds[i]);
			// The loop index doubles as the view id, which is how FrameClickListener maps a tap
			// back to frameIds[i]. frameThumbnailIds therefore needs an entry for every index of
			// frameIds.
			imageView.setId(i);
			imageView.setOnClickListener(new FrameClickListener(callback, imageView));
			linearLayout.addView(imageView);		
		}
	}
}
