/*
 * Dialog button handler that starts a photo flip. It closes the dialog, loads the chosen photo
 * scaled to the screen into the activity's pendingBitmap, then hands a flipped copy to
 * FlipPhotoTask4, which saves the copy and continues the chain.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class FlipClickListener implements View.OnClickListener {

    final Photokinldecollage26 activity;
    private final Object item;
    private final Dialog dialog;

    FlipClickListener(Photokinldecollage26 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point size = new Point();
        size = activity.getScreenSize();
        // The item is cast to PhotoItem, so the dialog must be opened with one. FlipPhotoTask4
        // recycles pendingBitmap after the save.
        activity.pendingBitmap = BitmapLoader.loadScaledBitmap(activity,
                size.x, size.y, true, null, ((PhotoItem) item).getPath().toString());
        try {
            // A failed load leaves pendingBitmap null and nothing more happens, because the dialog
            // is already closed.
            if (activity.pendingBitmap != null) {
                new FlipPhotoTask4(activity,
                        Photokinldecollage26.flipBitmap(activity.pendingBitmap, FlipDirection2.Aaadis)).execute(activity.flipPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
