/*
 * Grid item click handler that opens Photokinldecollage32 for the chosen layout. The clicked
 * position indexes GridCollages.layoutIds, and the result is sent as the COLLAGE extra with
 * PHOTO_TYPE 20. The custom slide animation is then applied.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class GridCollageItemClickListener implements AdapterView.OnItemClickListener {
	final Photokinldecollage35 activity;
	
	GridCollageItemClickListener(Photokinldecollage35 photokinldecollage35) {
		this.activity = photokinldecollage35;
	}
	
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[] layoutIds = GridCollages.layoutIds;
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 20);
		intent.putExtra("COLLAGE", layoutIds[position]);
		intent.setClass(this.activity, Photokinldecollage32.class);
		activity.startActivity(intent);
		// overridePendingTransition must come right after startActivity to affect that transition.
		this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}
}
