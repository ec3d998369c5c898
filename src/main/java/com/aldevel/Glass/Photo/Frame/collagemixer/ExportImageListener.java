/*
 * On click, closes the dialog, loads the chosen item's image scaled to the screen size and flips
 * it. It then starts SaveBitmapTask2 on the flipped bitmap, which saves it and loads it back into
 * the selected sticker.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;

class ExportImageListener implements View.OnClickListener {
    private final Object item;
    final Photokinldecollage24 owner;
    private final Dialog dialog;

    ExportImageListener(final  Photokinldecollage24 owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = new Point();
        point = this.owner.getScreenSize();
        // The item is cast to PhotoItem, so only PhotoItem values may be passed in as item.
        this.owner.previewBitmap = BitmapLoader.loadScaledBitmap(this.owner,point.x, point.y, true, null, ((PhotoItem) this.item).getPath().toString());
        try {
            // If loading returns null, no task starts and no flip dialog appears.
            if (this.owner.previewBitmap != null) {
                // pendingPath goes in as the execute argument, but SaveBitmapTask2 ignores it and
                // sets a new pendingPath itself.
                new SaveBitmapTask2(this.owner,Photokinldecollage24.flipBitmap(this.owner.previewBitmap, ImageMode2.Aaadis)).execute(new String[]{this.owner.pendingPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
