package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Layout picker of the collage maker Photokinldecollage12: the thumbnails of the four-slot shapes
 * (CollageApplication2.shapeBigFourIds). A tap opens the editor on that shape.
 */
public class Photokinldecollage15 extends Activity {
	GridView layoutGrid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlecollagepicker15);
		this.layoutGrid = ((GridView) findViewById(R.id.collagelayoutgrid));
		// The thumbnails line up with the layout ids that the item-click listener reads by
		// position.
		this.layoutGrid.setAdapter(new LayoutThumbnailAdapter(this,
				DrawableIds.shapeBigFourThumbIds));
		this.layoutGrid.setOnItemClickListener(new CollageItemClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}
}
