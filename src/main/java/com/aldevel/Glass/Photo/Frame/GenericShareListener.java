/*
 * On click, sends the activity's image file through an ACTION_SEND intent typed as a PNG image,
 * leaving the choice of receiving app to the system. If building or starting the intent throws, a
 * short toast asks the user to try again.
 */
package com.aldevel.Glass.Photo.Frame;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class GenericShareListener implements View.OnClickListener {

    final Kindlenewclass12 activity;

    /**
     * <p>
     * Constructor for GenericShareListener.
     * </p>
     *
     * @param activity a {@link Kindlenewclass12} object.
     */
    GenericShareListener(Kindlenewclass12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent share = new Intent("android.intent.action.SEND");
            // Starts the share in a new task.
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM,
                    Kindlenewclass12.getMediaUri(
                            activity.getApplicationContext(),
                            activity.imageFile));
            share.putExtra(Intent.EXTRA_TEXT, activity.storedPath);
            share.putExtra(Intent.EXTRA_TEXT, activity.playStoreUrl);
            activity.startActivity(share);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(),
                    "Sorry !" + " " + "try Again", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
