/*
 * Click handler that highlights lineSpacingButton and moves the text view to the next alignment,
 * changing that button's icon to match. The current step is kept in activity.alignMode as 1, 2 or
 * 3.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class TextAlignClickListener2 implements View.OnClickListener {

  final Photokinldecollage41 activity;

  TextAlignClickListener2(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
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
        .setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.okButton
        .setBackgroundResource(R.drawable.butnoselctores);
    // cycles the alignment: center -> left -> right -> center
    if (this.activity.alignMode == 1) {
      // Example: mode 1 (center) becomes 2, with gravity LEFT and the leftfont icon; two more
      // clicks bring it back to 1.
      this.activity.alignMode = 2;
      this.activity.textSticker.setGravity(Gravity.LEFT);
      this.activity.lineSpacingButton
          .setImageResource(R.drawable.leftfont);
    } else if (this.activity.alignMode == 2) {
      this.activity.alignMode = 3;
      this.activity.textSticker.setGravity(Gravity.RIGHT);
      this.activity.lineSpacingButton
          .setImageResource(R.drawable.rightfont);
    } else if (this.activity.alignMode == 3) {
      // Any alignMode other than 1, 2 or 3 matches no branch, so the click changes only the button
      // highlights and leaves the mode as it was.
      this.activity.alignMode = 1;
      this.activity.textSticker.setGravity(Gravity.CENTER);
      this.activity.lineSpacingButton
          .setImageResource(R.drawable.centerfonts);
    }

  }
}
