/*
 * Grid item click handler that opens Photokinldecollage24 for the chosen layout. The clicked
 * position indexes CollageApp.layoutIds, and the result is sent as the COLLAGE extra with
 * PHOTO_TYPE 20.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageAppItemClickListener implements AdapterView.OnItemClickListener {
	final Photokinldecollage39 activity;
	
	CollageAppItemClickListener(Photokinldecollage39 photokinldecollage39) {
		this.activity = photokinldecollage39;
	}
	
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		int[] layoutIds = CollageApp.layoutIds;
		Intent intent = new Intent();
		intent.putExtra("PHOTO_TYPE", 20);
		// The grid's items must be in the same order as CollageApp.layoutIds, or the wrong layout
		// opens.
		intent.putExtra("COLLAGE", layoutIds[position]);
		intent
				.setClass(this.activity, Photokinldecollage24.class);
		activity.startActivity(intent);
	}
}
