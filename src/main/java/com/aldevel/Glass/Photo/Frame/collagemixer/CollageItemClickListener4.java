/*
 * Handles a tap on an adapter item in the Photokinldecollage44 screen by opening
 * Photokinldecollage41 for the chosen collage layout, with a custom transition animation.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class CollageItemClickListener4 implements AdapterView.OnItemClickListener
{
	final Photokinldecollage44 activity;
	
	CollageItemClickListener4(Photokinldecollage44 activityVar) 
	{
		activity = activityVar;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		int[] ids = CollageApplication4.shapeIds;

        Intent CollageIntent = new Intent();
        CollageIntent.putExtra("PHOTO_TYPE", 20);
		// The adapter position indexes CollageApplication4.shapeIds directly, so the list must
		// show those ids in the same order. PHOTO_TYPE is always sent as 20.
		CollageIntent.putExtra("COLLAGE", ids[position]);
		CollageIntent.setClass(activity, Photokinldecollage41.class);
		activity.startActivity(CollageIntent);
		activity.overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
	}	
}
