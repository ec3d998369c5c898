/*
 * On click, sets the static state field shared by all Phtokindlelandscapectiro instances to 1 and
 * displays the portaitrtkindle_9 drawable in the activity's photoView.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class PortraitImage9Listener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    PortraitImage9Listener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Phtokindlelandscapectiro.state = 1;
        activity.photoView.setImageResource(R.drawable.portaitrtkindle_9);
    }
}
