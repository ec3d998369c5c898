/*
 * Loads the photo behind a PhotoItem tag when the view is clicked. The dialog is closed first. The
 * photo is loaded scaled to the screen size into collage.textBitmap. If that succeeds, the bitmap
 * is flipped with ShapeMode.Aaadis and passed to a SavePhotoTask3 that runs with
 * collage.photoPath.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;

class ProcessImageListener implements View.OnClickListener {
    final Photokinldecollage6 collage;
    private final Dialog dialog;
    private final Object tag;

    ProcessImageListener(Photokinldecollage6 photokinldecollage, Dialog dialog, Object obj) {
        collage = photokinldecollage;
        this.dialog = dialog;
        tag = obj;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point point = new Point();
        // The Point created above is replaced at once by the one getScreenSize() returns.
        point = collage.getScreenSize();
        int width = point.x;
        int height = point.y;
        // tag must be a PhotoItem; the cast sits outside the try block, so a wrong type throws
        // ClassCastException.
        collage.textBitmap = BitmapLoader.loadScaledBitmap(collage, width, height, true, null, ((PhotoItem) tag).getPath().toString());
        try {
            // A null load skips the task. Exceptions from flipping or starting the task are
            // printed and not rethrown.
            if (collage.textBitmap != null) {
                new SavePhotoTask3(collage, Photokinldecollage6.flipBitmap(collage.textBitmap, ShapeMode.Aaadis)).execute(new String[]{collage.photoPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
