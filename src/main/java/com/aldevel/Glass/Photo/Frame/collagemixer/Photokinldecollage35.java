package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Picker of Photokinldecollage32: one thumbnail per grid layout. A tap opens the editor on that
 * layout through GridCollageItemClickListener.
 */
public class Photokinldecollage35 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker35);

		GridView layoutGrid = (GridView) findViewById(R.id.collagelayoutgrid);
		// The thumbnails line up with GridCollages.layoutIds, the array the click listener indexes.
		layoutGrid.setAdapter(new LayoutThumbnailAdapter(this, DrawableIds.gridCollageThumbs));
		layoutGrid.setOnItemClickListener(new GridCollageItemClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}
}
