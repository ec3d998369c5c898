/*
 * On each click it moves the text alignment of Photokinldecollage12's edit field to the next step
 * in the cycle centre, left, right. It also marks the alignment button as pressed and resets the
 * other toolbar buttons.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.Gravity;

import com.aldevel.Glass.Photo.Frame.R;

class TextAlignToggleListener implements View.OnClickListener {
   final Photokinldecollage12 owner;

   TextAlignToggleListener(Photokinldecollage12 activity) {
      this.owner = activity;
   }

   @Override
   public void onClick(View view) {
      // The other six buttons get the unselected background and the alignment button gets the
      // pressed colour, so only it looks active.
      this.owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
      this.owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
      this.owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.owner.backColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
      this.owner.textLineButton.setBackgroundResource(R.color.txttlberbackprsds);
      this.owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
      // mode holds 1 (centre), 2 (left) or 3 (right) and each click moves it 1→2→3→1. For example,
      // mode 3 becomes 1 with CENTER gravity and the centre icon. Any other value changes only the
      // button backgrounds.
      if(this.owner.mode == 1) {
         this.owner.mode = 2;
         this.owner.textEditView.setGravity(Gravity.LEFT);
         this.owner.textLineButton.setImageResource(R.drawable.leftfont);
      } else if(this.owner.mode == 2) {
         this.owner.mode = 3;
         this.owner.textEditView.setGravity(Gravity.RIGHT);
         this.owner.textLineButton.setImageResource(R.drawable.rightfont);
      } else if(this.owner.mode == 3) {
         this.owner.mode = 1;
         this.owner.textEditView.setGravity(Gravity.CENTER);
         this.owner.textLineButton.setImageResource(R.drawable.centerfonts);
      }

   }
}
