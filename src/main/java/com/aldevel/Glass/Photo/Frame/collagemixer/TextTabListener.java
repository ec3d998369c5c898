package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

/**
 * Click handler for Photokinldecollage12. It highlights fontTab, hides the keyboard and leaves
 * fontList as the only visible panel.
 */
class TextTabListener implements View.OnClickListener {

    final Photokinldecollage12 activity;

    TextTabListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // All seven tabs are reset before one is marked, so only fontTab shows the pressed color.
        this.activity.keyboardTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.colorTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.alignTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.styleTab.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage12.hideKeyboardFor(this.activity, this.activity.editText);
        this.activity.fontList.setVisibility(View.VISIBLE);
        this.activity.colorList.setVisibility(View.GONE);
        this.activity.shadowPanel.setVisibility(View.GONE);
        this.activity.backgroundPanel.setVisibility(View.GONE);
        this.activity.stylePanel.setVisibility(View.GONE);
        this.activity.optionsPanel.setVisibility(View.GONE);
        // Every tap builds a new FontAdapter over fontNames, which replaces the previous adapter.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontNames, this.activity);
        this.activity.fontList.setAdapter(this.activity.fontAdapter);
    }
}
