/*
 * Opens Photokinldecollage49 for the tapped grid position, passing the matching drawable id from
 * ShapeApp.shapeDrawableIds as the COLLAGE extra.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class CollageItemClickListener5 implements AdapterView.OnItemClickListener {
	final Photokinldecollage51 activity;

	CollageItemClickListener5(Photokinldecollage51 activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter position indexes this array directly, so a position past its length throws
		// ArrayIndexOutOfBoundsException.
		int collageImgButppd[] = ShapeApp.shapeDrawableIds;
		Intent iii = new Intent();
		iii.putExtra("PHOTO_TYPE", 20);
		iii.putExtra("COLLAGE", collageImgButppd[position]);
		iii.setClass(this.activity, Photokinldecollage49.class);

		this.activity.startActivity(iii);
		// Called right after startActivity so that the activity_in and activity_out animations
		// apply to this launch.
		this.activity.overridePendingTransition(R.anim.activity_in,
				R.anim.activity_out);
	}
}
