package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Click handler that switches toolSelector to EditModeConstants.fifthMode.
 */
class FifthToolListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    FifthToolListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.toolSelector.selectTool(EditModeConstants.fifthMode);
    }
}
