package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Advances the text alignment one step per click. The current state lives in activity.alignMode
 * as 1, 2 or 3. Unlike the tab listeners, it leaves the keyboard and the panels as they are.
 */
class TextAlignClickListener implements View.OnClickListener
{
    final Photokinldecollage24 activity;

    TextAlignClickListener(Photokinldecollage24 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textLineButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles the alignment: center -> left -> right -> center
        if (activity.alignMode == 1)
        {
            activity.alignMode = 2;
            activity.textPreview.setGravity(Gravity.LEFT);
            activity.textLineButton.setImageResource(R.drawable.leftfont);
        } else if (activity.alignMode == 2)
        {
            activity.alignMode = 3;
            activity.textPreview.setGravity(Gravity.RIGHT);
            activity.textLineButton.setImageResource(R.drawable.rightfont);
        } else if (activity.alignMode == 3)
        {
            activity.alignMode = 1;
            activity.textPreview.setGravity(Gravity.CENTER);
            activity.textLineButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
