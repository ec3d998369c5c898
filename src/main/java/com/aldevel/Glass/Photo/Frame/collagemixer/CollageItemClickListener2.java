/*
 * Turns a tap on a collage list item into a launch of Photokinldecollage19. The tapped position
 * indexes CollageApplication.frameIds, and the chosen frame id travels in the COLLAGE extra
 * alongside PHOTO_TYPE set to 90, with custom enter and exit animations.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.R;

class CollageItemClickListener2 implements AdapterView.OnItemClickListener {
    final Photokinldecollage21 activity;

    CollageItemClickListener2(Photokinldecollage21 owner) {
        this.activity = owner;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int collage = CollageApplication.frameIds[position];
        Intent intent = new Intent();
        intent.putExtra("PHOTO_TYPE", 90);
        intent.putExtra("COLLAGE", collage);
        intent.setClass(this.activity, Photokinldecollage19.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
