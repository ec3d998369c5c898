/*
 * Flips a collage photo when clicked. It closes the dialog, loads the PhotoItem's file scaled to
 * the screen size into the shared tempBitmap, and flips it with FlipDirection.Aaadis. It then
 * starts SaveBitmapTask on the result, and that task later recycles tempBitmap.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;

class ApplyFlipListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;
    private final Object item;

    ApplyFlipListener(Photokinldecollage19 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Point curRes = new Point();
        curRes = activity.getScreenSize();
        activity.tempBitmap = BitmapLoader.loadScaledBitmap(activity, curRes.x, curRes.y,
                true, null, ((PhotoItem) item).getPath().toString());
        try {
            // A null tempBitmap skips the flip and the save. SaveBitmapTask does not read the
            // savedPath argument; it sets savedPath itself.
            if (activity.tempBitmap != null) {
                new SaveBitmapTask(activity, Photokinldecollage19.flipBitmap(activity.tempBitmap, FlipDirection.Aaadis)).execute(new String[]{activity.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
