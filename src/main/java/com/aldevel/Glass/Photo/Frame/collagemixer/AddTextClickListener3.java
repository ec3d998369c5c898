/*
 * Turns the text in textStickerView into a picture sticker when the confirm button is clicked. An
 * empty field only shows a toast. Otherwise the field leaves editing, the toolbar resets with
 * okColorButton marked, and the keyboard hides. The field is then captured as a bitmap, added to
 * stickerView, and fontDialog closes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class AddTextClickListener3 implements View.OnClickListener {
    final Photokinldecollage32 activity;

    AddTextClickListener3(Photokinldecollage32 photokinldecollage32) {
        activity = photokinldecollage32;
    }

    @Override
    public void onClick(View view) {
        // Only a zero length is rejected; text made only of spaces still passes and gets captured.
        if (activity.textStickerView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Both focus flags are switched off and focus is cleared, so the field is out of
            // editing before its snapshot is taken.
            activity.textStickerView.setFocusableInTouchMode(false);
            activity.textStickerView.setFocusable(false);
            activity.textStickerView.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage32.hideKeyboardFor(activity, activity.textStickerView);

            // The drawable is built with the activity's resources, so the bitmap is scaled for
            // their screen density.
            BitmapDrawable bitmap = new BitmapDrawable(activity.getResources(), Photokinldecollage32.captureView(activity.textStickerView));
            DrawableSticker bitmapSticker = new DrawableSticker(bitmap);
            activity.stickerView.addSticker(bitmapSticker);
            // fontDialog closes last, after the sticker is on stickerView.
            activity.fontDialog.dismiss();
        }
    }
}
