/*
 * When an item in Photokinldecollage15's grid is clicked, maps its position to an id in
 * CollageApplication2.shapeBigFourIds. It then opens Photokinldecollage12 with that id and a fixed
 * PHOTO_TYPE extra, using custom transition animations.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class CollageItemClickListener implements AdapterView.OnItemClickListener {
	final Photokinldecollage15 activity;

	CollageItemClickListener(Photokinldecollage15 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// position indexes this array directly, so the grid's items must follow the array's order
		// and count.
		int[] collageIds = CollageApplication2.shapeBigFourIds;

		Intent collageIntent = new Intent();
		collageIntent.putExtra("PHOTO_TYPE", 20);
		collageIntent.putExtra("COLLAGE", collageIds[position]);
		collageIntent.setClass(activity, Photokinldecollage12.class);
		activity.startActivity(collageIntent);
		// overridePendingTransition has to be called right after startActivity to apply to that
		// transition.
		activity.overridePendingTransition(R.anim.activity_in,
				R.anim.activity_out);
	}
}
