/*
 * Click handler that turns the typed text into a sticker. Empty text only shows a toast. Otherwise
 * the text view is frozen, the toolbar marks the confirm button as selected, the keyboard is
 * hidden, and an image of the view is added to the sticker view before the font dialog closes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class AddTextClickListener4 implements View.OnClickListener {

  final Photokinldecollage41 activity;

  AddTextClickListener4(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    int textGot = this.activity.textSticker.getText().toString().length();
    // Length counts every character, so text made only of spaces still passes and becomes a
    // sticker.
    if (textGot == 0) {
      // no text got so no sticker added
      Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT)
          .show();
    } else {
      // Focus is dropped before the capture so the field stops taking input while its image is
      // taken.
      this.activity.textSticker.setFocusableInTouchMode(false);
      this.activity.textSticker.setFocusable(false);
      this.activity.textSticker.clearFocus();
      this.activity.keyboardButton
          .setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textStyleButton
          .setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textColorButton
          .setBackgroundResource(R.drawable.butnoselctores);
      this.activity.textBackgroundButton
          .setBackgroundResource(R.drawable.butnoselctores);
      this.activity.shadowColorButton
          .setBackgroundResource(R.drawable.butnoselctores);
      this.activity.lineSpacingButton
          .setBackgroundResource(R.drawable.butnoselctores);
      this.activity.okButton
          .setBackgroundResource(R.color.txttlberbackprsds);
      Photokinldecollage41.hideKeyboardFor(this.activity, this.activity.textSticker);
      // The sticker draws a bitmap produced from the text view, wrapped with the activity's
      // resources so screen density is applied.
      BitmapDrawable textDrawable = new BitmapDrawable(
          this.activity.getResources(),
          Photokinldecollage41.captureView(this.activity.textSticker));
      this.activity.stickerView.addSticker(new DrawableSticker(textDrawable));
      this.activity.fontDialog.dismiss();
    }
  }
}
