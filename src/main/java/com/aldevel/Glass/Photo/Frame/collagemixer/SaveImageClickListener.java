/*
 * On a click, loads the photo behind the chosen item scaled to the screen size, flips it with
 * ImageMode.Aaadis and hands the flipped bitmap to SaveFlippedBitmapTask, which saves it and then
 * loads the saved file back into the selected slot.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class SaveImageClickListener implements View.OnClickListener {

    final Photokinldecollage12 owner;
    private final Dialog dialog;
    private final Object object;

    SaveImageClickListener(Photokinldecollage12 activity, Dialog dialog, Object object) {
        this.dialog = dialog;
        this.object = object;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Point size = new Point();
        // The Point created above is replaced at once by getScreenSize's result.
        size = owner.getScreenSize();
        // Runs on the UI thread; the object must be a PhotoItem, or the cast throws.
        owner.overlayBitmap = BitmapLoader.loadScaledBitmap(owner, size.x, size.y, true, null, ((PhotoItem) object).getPath().toString());
        try {
            // A failed load leaves overlayBitmap null, so after the dialog closes nothing else
            // happens.
            if (owner.overlayBitmap != null) {
                // The flipPath passed to execute is not read by the task; the task writes a new
                // flipPath itself.
                new SaveFlippedBitmapTask(owner, Photokinldecollage12.flipBitmap(owner.overlayBitmap, ImageMode.Aaadis)).execute(owner.flipPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
