/*
 * Cycles the text edit view through left, right and center alignment on each click, keeping the
 * current position in the activity's editStep field and marking the line icon as the selected
 * tool.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Toggles alignment of text of the text edit view.
 */
class AlignmentToggleListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    AlignmentToggleListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Only the line icon gets the highlight color here; the six other icons are reset to the
        // plain selector.
        activity.lineIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // The else-if chain advances exactly one step per click: editStep 1 gives left and becomes
        // 2, 2 gives right and becomes 3, 3 gives center and becomes 1; any other value changes
        // only the icon backgrounds above.
        if (activity.editStep == 1) {
            activity.editStep = 2;
            activity.textEditView.setGravity(Gravity.LEFT);
            activity.lineIcon.setImageResource(R.drawable.leftfont);
        } else if (activity.editStep == 2) {
            activity.editStep = 3;
            activity.textEditView.setGravity(Gravity.RIGHT);
            activity.lineIcon.setImageResource(R.drawable.rightfont);
        } else if (activity.editStep == 3) {
            activity.editStep = 1;
            activity.textEditView.setGravity(Gravity.CENTER);
            activity.lineIcon.setImageResource(R.drawable.centerfonts);
        }
    }
}
