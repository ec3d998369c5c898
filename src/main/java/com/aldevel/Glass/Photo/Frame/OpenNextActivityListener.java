/*
 * On click, opens Kindlenewclass32 as the start of a fresh task and then finishes the current
 * activity. Pressing back on the new screen therefore does not return to the screens that were
 * open before.
 */
package com.aldevel.Glass.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenNextActivityListener implements View.OnClickListener {

    final backads activity;

    /**
     * <p>
     * Constructor for OpenNextActivityListener.
     * </p>
     *
     * @param activity a {@link backads} object.
     */
    OpenNextActivityListener(backads activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        final Intent intent = new Intent(activity.getApplicationContext(),
                Kindlenewclass32.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; combined, they remove every
        // activity in the existing task before the new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // This runs after startActivity has been called, so the next screen is already on its way
        // when this one closes.
        activity.finish();
    }
}
