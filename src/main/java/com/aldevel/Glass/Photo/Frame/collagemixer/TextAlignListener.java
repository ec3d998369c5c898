/*
 * Cycles pictureEditView's text alignment on each click, highlights lineTextButton and resets the
 * other toolbar buttons. The activity's alignMode holds the current step. Both the gravity applied
 * and the button icon come from its present value before it is advanced.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.Gravity;

import com.aldevel.Glass.Photo.Frame.R;

class TextAlignListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    TextAlignListener(Photokinldecollage19 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // lineTextButton gets the pressed color while the other six use the selector, which marks
        // alignment as the active tool.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // alignMode 1 applies left and moves to 2, 2 applies right and moves to 3, and 3 applies
        // center and moves back to 1. Any other value changes nothing.
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.pictureEditView.setGravity(Gravity.LEFT);
            // The icon shows the alignment just applied, so after this branch it reads as left.
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.pictureEditView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignMode == 3) {
            // Example: three clicks starting from alignMode 1 apply left, right and center, and
            // leave alignMode at 1 again.
            activity.alignMode = 1;
            activity.pictureEditView.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
