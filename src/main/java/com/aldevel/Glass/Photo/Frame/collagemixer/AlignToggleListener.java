package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Click handler for the alignment tab. Each tap highlights this tab and moves alignMode one step
 * through its cycle.
 */
class AlignToggleListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    AlignToggleListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    /**
     * If alignMode holds any value other than 1, 2 or 3, the gravity and icon stay as they are and
     * only the tab highlight changes.
     */
    public void onClick(View v) {
        // All seven tabs are reset before one is marked, so exactly one tab shows the pressed
        // color.
        this.activity.keyboardTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.fontTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.colorTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.alignTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.styleTab.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles the text gravity: center -> left -> right -> center
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            // Raw Gravity constants: 3 is LEFT, 5 is RIGHT and 17 is CENTER (0x10 | 0x01, vertical
            // plus horizontal).
            this.activity.editText.setGravity(3);
            this.activity.alignTab.setImageResource(R.drawable.leftfont);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.editText.setGravity(5);
            this.activity.alignTab.setImageResource(R.drawable.rightfont);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.editText.setGravity(17);
            this.activity.alignTab.setImageResource(R.drawable.centerfonts);
        }
    }
}
