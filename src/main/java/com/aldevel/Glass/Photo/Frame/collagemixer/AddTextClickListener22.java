/*
 * Turns the typed text into a picture sticker when the confirm button is clicked. An empty field
 * only shows a toast. Otherwise the field leaves editing, the toolbar resets with okColorButton
 * marked, and the keyboard hides. The field is then captured as a bitmap, added to stickerView,
 * and textEditDialog closes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class AddTextClickListener22 implements View.OnClickListener {
    final Photokinldecollage12 activity;

    AddTextClickListener22(Photokinldecollage12 photokinldecollage12) {
        activity = photokinldecollage12;
    }

    @Override
    public void onClick(View view) {
        // Only a zero length is rejected; text made only of spaces still passes and gets captured.
        if (activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Both focus flags are switched off and focus is cleared, so the field is out of
            // editing before its snapshot is taken.
            activity.textEditView.setFocusableInTouchMode(false);
            activity.textEditView.setFocusable(false);
            activity.textEditView.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.textLineButton.setBackgroundResource(R.drawable.butnoselctores);
            activity.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
            Photokinldecollage12.hideKeyboardFor(activity, activity.textEditView);

            // The drawable is built with the activity's resources, so the bitmap is scaled for
            // their screen density.
            BitmapDrawable bitmap = new BitmapDrawable(activity.getResources(), Photokinldecollage12.captureView(activity.textEditView));
            DrawableSticker bitmapSticker = new DrawableSticker(bitmap);
            activity.stickerView.addSticker(bitmapSticker);
            // The dialog closes only after the sticker is on stickerView.
            activity.textEditDialog.dismiss();
        }
    }
}
