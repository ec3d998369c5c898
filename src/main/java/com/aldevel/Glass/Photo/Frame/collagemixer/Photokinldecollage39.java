package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Layout picker of the collage maker Photokinldecollage24: the thumbnails of the CollageApp layouts
 * (CollageApp.layoutIds). A tap opens the editor on that layout.
 */
public class Photokinldecollage39 extends Activity {
	GridView layoutGrid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker39);
		this.layoutGrid = ((GridView) findViewById(R.id.collagelayoutgrid));
		// The thumbnails line up with the layout ids that the item-click listener reads by
		// position.
		this.layoutGrid.setAdapter(new LayoutThumbnailAdapter(this,
				DrawableIds.collageAppThumbs));
		this.layoutGrid.setOnItemClickListener(new CollageAppItemClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}
}
