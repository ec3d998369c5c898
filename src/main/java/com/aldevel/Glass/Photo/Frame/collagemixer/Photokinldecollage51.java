package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Picker of Photokinldecollage49: one thumbnail per ShapeApp shape. A tap opens the editor on that
 * shape through CollageItemClickListener5.
 */
public class Photokinldecollage51 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker51);

		GridView layoutGrid = (GridView) findViewById(R.id.collagelayoutgrid);
		// The thumbnails line up with ShapeApp.shapeDrawableIds, the array the click listener indexes.
		layoutGrid.setAdapter(new LayoutThumbnailAdapter(this, DrawableIds.shapeThumbIds));
		layoutGrid.setOnItemClickListener(new CollageItemClickListener5(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}
}
