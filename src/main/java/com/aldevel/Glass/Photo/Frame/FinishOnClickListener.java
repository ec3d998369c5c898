package com.aldevel.Glass.Photo.Frame;

import android.view.View;

/**
 * Click handler that closes the backads activity it was built with; the clicked view is not used.
 */
class FinishOnClickListener implements View.OnClickListener {

    final backads activity;

    /**
     * <p>
     * Constructor for FinishOnClickListener.
     * </p>
     *
     * @param activity a {@link backads} object.
     */
    FinishOnClickListener(backads activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
