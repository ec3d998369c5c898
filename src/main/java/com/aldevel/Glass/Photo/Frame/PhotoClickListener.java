package com.aldevel.Glass.Photo.Frame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;

/**
 * Grid tap on a saved creation: stores its path under "myshare" "path", where the share screen
 * reads it, and opens the share screen.
 */
class PhotoClickListener implements AdapterView.OnItemClickListener {

	final Kindlenewclass9 activity;

	PhotoClickListener(Kindlenewclass9 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes the activity's photos, the list the grid was built from in onResume.
		String path = ((CreationItem) activity.photos.get(position)).getPath();
		SharedPreferences.Editor editor = activity.getSharedPreferences("myshare", Context.MODE_PRIVATE).edit();
		editor.putString("path", path);
		editor.commit();
		activity.startActivity(new Intent(activity, Kindlenewclass12.class));
		activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	}
}
