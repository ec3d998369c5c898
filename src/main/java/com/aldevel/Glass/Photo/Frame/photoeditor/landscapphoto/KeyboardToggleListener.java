/*
 * Highlights the keyboard icon and toggles the soft keyboard through the system
 * InputMethodManager; unlike the other tab listeners it leaves the grids and panels as they are.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Toggles Soft Keyboard for Text Edit Input.
 */
class KeyboardToggleListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    KeyboardToggleListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the keyboard icon gets the highlight color.
        activity.keyboardIcon.setBackgroundResource(R.color.txttlberbackprsds);
        activity.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        activity.okIcon.setBackgroundResource(R.drawable.butnoselctores);
        // The service is looked up on each click; toggleSoftInput switches the keyboard's
        // visibility, with SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide flag.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
