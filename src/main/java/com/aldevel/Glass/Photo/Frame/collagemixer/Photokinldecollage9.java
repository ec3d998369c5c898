package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Layout picker of the shape layouts of Photokinldecollage6
 * (CollageApplication5.shapeResIds). A tap on a thumbnail opens the editor with that layout.
 */
public class Photokinldecollage9 extends Activity {

	GridView layoutGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker9);
		layoutGrid = (GridView) findViewById(R.id.collagelayoutgrid);
		// Thumbnail i stands for layout i, the position CollageItemClickListener6 reads back.
		layoutGrid.setAdapter(new LayoutThumbnailAdapter(this, DrawableIds.thumbnailResIds));
		layoutGrid.setOnItemClickListener(new CollageItemClickListener6(this));
	}
}
