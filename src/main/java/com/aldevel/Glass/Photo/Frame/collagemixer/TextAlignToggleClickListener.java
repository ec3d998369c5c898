/*
 * alignMode is state shared with the activity. Each click reads it once and writes the next step,
 * changing gravity and the button's icon together so they agree after each matching step.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Marks lineTextButton active and steps the text alignment. alignMode holds the step; any value
 * outside 1 to 3 matches no branch and leaves gravity and icon unchanged.
 */
class TextAlignToggleClickListener implements View.OnClickListener {
    final Photokinldecollage32 activity;

    TextAlignToggleClickListener(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only lineTextButton gets the pressed color. The other six buttons get the normal
        // selector, even when alignMode matches no branch.
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles center -> left -> right -> center
        if (activity.alignMode == 1) {
            activity.alignMode = 2;
            activity.textStickerView.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textStickerView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textStickerView.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
