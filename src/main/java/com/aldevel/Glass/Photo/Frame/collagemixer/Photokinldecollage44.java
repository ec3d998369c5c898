package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Layout picker of the six-photo layouts of Photokinldecollage41
 * (CollageApplication4.shapeIds). A tap on a thumbnail opens the editor with that layout.
 */
public class Photokinldecollage44 extends Activity {

	GridView layoutGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker44);
		layoutGrid = (GridView) findViewById(R.id.collagelayoutgrid);
		// Thumbnail i stands for layout i, the position CollageItemClickListener4 reads back.
		layoutGrid.setAdapter(new LayoutThumbnailAdapter(this, DrawableIds.collageThumbIds));
		layoutGrid.setOnItemClickListener(new CollageItemClickListener4(this));
	}
}
