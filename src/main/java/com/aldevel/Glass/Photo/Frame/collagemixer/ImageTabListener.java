package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Click handler that highlights fontTab, hides the keyboard and leaves fontList as the only
 * visible panel.
 */
class ImageTabListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    ImageTabListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.colorTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.alignTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.styleTab.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(this.activity, this.activity.editText);
        // 0 is View.VISIBLE and 8 is View.GONE. Of the panels here, only fontList stays shown.
        this.activity.fontList.setVisibility(0);
        this.activity.colorList.setVisibility(8);
        this.activity.shadowPanel.setVisibility(8);
        this.activity.backgroundPanel.setVisibility(8);
        this.activity.stylePanel.setVisibility(8);
        this.activity.optionsPanel.setVisibility(8);
        // Every tap builds a new FontAdapter over fontNames, which replaces the previous one.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontNames, this.activity);
        this.activity.fontList.setAdapter(this.activity.fontAdapter);
    }
}
