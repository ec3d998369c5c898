package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

/**
 * Click handler that highlights colorTab, hides the keyboard and leaves the color list as the only
 * visible panel.
 */
class StickerTabListener3 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    StickerTabListener3(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.colorTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.shadowTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.alignTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.styleTab.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is closed before the panel switch so the soft input does not stay open over
        // the color list.
        Photokinldecollage49.hideKeyboard(this.activity, this.activity.editText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontList.setVisibility(8);
        this.activity.colorList.setVisibility(0);
        this.activity.shadowPanel.setVisibility(8);
        this.activity.backgroundPanel.setVisibility(8);
        this.activity.stylePanel.setVisibility(8);
        this.activity.optionsPanel.setVisibility(8);
        // Every tap builds a new adapter from EditModeConstants.colors, which replaces the
        // previous one.
        this.activity.colorAdapter = new ColorAdapter2(this.activity, R.layout.kindlelayout43, EditModeConstants.colors, this.activity);
        this.activity.colorList.setAdapter(this.activity.colorAdapter);
    }
}
