/*
 * Cut button handler of the creation dialog. It decodes the image at the shared shareCaption path
 * into Photokindlecuter3's static sourceBitmap, fills Photokindlecuter5's static overlay and crop
 * size from that bitmap, then opens Photokindlecuter5 and finishes the creations screen. All the
 * static fields are assigned before the new activity is started.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter3;
import com.aldevel.Glass.Photo.Frame.photocuter.Photokindlecuter5;

class CutCreationListener implements View.OnClickListener {
    private final Dialog dialog;
    final CreationClickListener parent;


    CutCreationListener(CreationClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Photokindlecuter3.sourceBitmap = BitmapFactory.decodeFile(PhotoApplication2.shareCaption);
        // decodeFile returns null when the file is missing or cannot be decoded; the dialog is
        // already gone, so the user stays on the creations screen with nothing changed.
        if (Photokindlecuter3.sourceBitmap == null) {
            return;
        }
        Photokindlecuter3.selectedImagePath = PhotoApplication2.shareCaption;
        // The restore preview of the cut-out screen shows the whole photo.
        Photokindlecuter5.overlayBitmap = Photokindlecuter3.sourceBitmap;
        // The crop size equals the whole bitmap, e.g. a 1200 by 800 photo gives cropWidth 1200 and
        // cropHeight 800.
        Photokindlecuter5.cropWidth = Photokindlecuter3.sourceBitmap.getWidth();
        Photokindlecuter5.cropHeight = Photokindlecuter3.sourceBitmap.getHeight();
        Intent intent = new Intent(this.parent.activity, Photokindlecuter5.class);
        this.parent.activity.startActivity(intent);
        this.parent.activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        this.parent.activity.finish();
    }
}
