/*
 * Grid item click handler that opens the collage editor, Photokinldecollage26, with the frame at
 * the tapped position and photo type 20.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class CollageItemClickListener3 implements AdapterView.OnItemClickListener {

    final Photokinldecollage29 activity;

    CollageItemClickListener3(Photokinldecollage29 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int position, long arg3) {

        // position indexes FRAME_DRAWABLES directly, so the adapter's items must match that array
        // in both order and count.
        activity.collageFrames = CollageApp2.FRAME_DRAWABLES;
        Intent intent = new Intent(activity, Photokinldecollage26.class);
        intent.putExtra("PHOTO_TYPE", 20);
        intent.putExtra("COLLAGE", activity.collageFrames[position]);
        // If an editor is already in the task, the activities above it are closed instead of a
        // second editor being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

}
