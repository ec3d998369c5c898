/*
 * Click handler for the alignment button of Photokinldecollage49's text tools. Each tap clears the
 * highlight from the tool buttons, marks lineTextButton as pressed, and moves alignMode one step.
 * Each step sets the matching gravity on textStickerView and the matching icon on lineTextButton.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.Gravity;

import com.aldevel.Glass.Photo.Frame.R;

class AlignToggleListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    AlignToggleListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // All seven buttons are set in one pass, and only lineTextButton gets the pressed color,
        // so any tab that was highlighted before is cleared.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles the text gravity: center -> left -> right -> center
        if (this.activity.alignMode == 1) {
            // An alignMode outside 1 to 3 matches no branch, so the tap only changes button
            // backgrounds. Starting from 1, three taps bring it back to 1.
            this.activity.alignMode = 2;
            this.activity.textStickerView.setGravity(Gravity.LEFT);
            this.activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textStickerView.setGravity(Gravity.RIGHT);
            this.activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.textStickerView.setGravity(Gravity.CENTER);
            this.activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
