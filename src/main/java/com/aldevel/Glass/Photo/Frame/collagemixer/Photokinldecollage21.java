package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Layout picker of the one-photo frames of Photokinldecollage19
 * (CollageApplication.frameIds). A tap on a thumbnail opens the editor with that layout.
 */
public class Photokinldecollage21 extends Activity {

	GridView layoutGrid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker21);
		layoutGrid = (GridView) findViewById(R.id.collagelayoutgrid);
		// Thumbnail i stands for layout i, the position CollageItemClickListener2 reads back.
		layoutGrid.setAdapter(new LayoutThumbnailAdapter(this, DrawableIds.frameThumbIds));
		layoutGrid.setOnItemClickListener(new CollageItemClickListener2(this));
	}
}
