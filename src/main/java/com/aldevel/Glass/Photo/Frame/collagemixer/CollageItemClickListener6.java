/*
 * Grid item click handler that opens the collage editor activity for the tapped shape, passing the
 * shape's resource id and a fixed photo type through intent extras.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class CollageItemClickListener6 implements AdapterView.OnItemClickListener {
    final Photokinldecollage9 activity;

    CollageItemClickListener6( Photokinldecollage9 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int coll, long radius) {
        // The tapped position indexes this array directly, so the adapter's item order must match
        // shapeResIds.
        int[] panelResIds = CollageApplication5.shapeResIds;
        Intent i = new Intent();
        // The editor receives photo type 20 and, for example, position 3 sends shapeResIds[3] as
        // "COLLAGE".
        i.putExtra("PHOTO_TYPE", 20);
        i.putExtra("COLLAGE", panelResIds[coll]);
        i.setClass(this.activity, Photokinldecollage6.class);
        this.activity.startActivity(i);
        this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
