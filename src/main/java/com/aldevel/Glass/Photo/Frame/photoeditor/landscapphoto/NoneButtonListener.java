package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;

/**
 * Portrait twin of ConfirmClickListener: captures the positioned photo in the crop box, closes the
 * dialog and returns the path.
 */
class NoneButtonListener implements View.OnClickListener {
    final Photokindleportrate1 activity;

    NoneButtonListener(Photokindleportrate1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // As in the landscape picker, a failure leaves the screen open with no result set.
        try {
            // The bitmap goes back through a static field; the intent carries only the path.
            PhotoApplication2.sharedBitmap = Photokindleportrate1.captureView(this.activity.cropLayout);
            this.activity.cropDialog.dismiss();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("path", this.activity.imagePath);
            this.activity.setResult(Activity.RESULT_OK, returnIntent);
            this.activity.finish();
        } catch (Exception e) {
        }
    }
}
