package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * Click handler for the keyboard tab. Unlike the other tabs, it hides no panels.
 */
class TextInputClickListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    TextInputClickListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    /**
     * toggleSoftInput(2, 1) passes SHOW_FORCED and HIDE_IMPLICIT_ONLY. A tap shows the keyboard
     * when it is hidden and hides it when it is shown.
     */
    public void onClick(View v) {
        this.activity.keyboardTab.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.fontTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.colorTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.alignTab.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.styleTab.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
