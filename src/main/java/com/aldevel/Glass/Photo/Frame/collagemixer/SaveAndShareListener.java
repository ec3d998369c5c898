/*
 * Click handler that closes the dialog and loads the item's photo scaled to the screen size. It
 * passes the photo through flipBitmap with CollageMode.Aaadis and hands the result to
 * SaveBitmapTask4, which writes it to a temporary file.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;

class SaveAndShareListener implements View.OnClickListener {

    final Photokinldecollage49 activity;

    private final Dialog dialog;

    private final Object item;

    SaveAndShareListener(Photokinldecollage49 activity, Dialog dialog, Object obj) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = obj;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        new Point();
        Point screenSize = this.activity.getScreenMetrics();
        this.activity.finalBitmap = BitmapLoader.loadScaledBitmap(this.activity, screenSize.x, screenSize.y, true, null, ((PhotoItem) this.item).getPath().toString());
        try {
            // If the load fails, finalBitmap stays null and nothing is saved. Exceptions from
            // flipping or starting the task are only printed.
            if (this.activity.finalBitmap != null) {
                new SaveBitmapTask4(this.activity, Photokinldecollage49.flipBitmap(this.activity.finalBitmap, CollageMode.Aaadis)).execute(new String[]{this.activity.savedImagePath});
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
