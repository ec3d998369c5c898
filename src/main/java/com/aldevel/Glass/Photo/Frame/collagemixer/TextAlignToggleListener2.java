/*
 * Cycles the text editor's alignment on each click, with collage.currentMode as the state: 1
 * centre, 2 left, 3 right. lineTextButton's icon is changed to match. lineTextButton is also
 * marked as the selected tab button.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;
import android.view.Gravity;

import com.aldevel.Glass.Photo.Frame.R;

class TextAlignToggleListener2 implements View.OnClickListener {
    final Photokinldecollage6 collage;

    TextAlignToggleListener2(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View view) {
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // lineTextButton is the only button given the txttlberbackprsds colour.
        collage.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        collage.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles center -> left -> right -> center
        if (collage.currentMode == 1) {
            // Example: currentMode 1 becomes 2, the text aligns left and the icon becomes
            // leftfont. Three clicks bring it back to 1.
            collage.currentMode = 2;
            // Any currentMode other than 1, 2 or 3 leaves the alignment unchanged.
            collage.textEditView.setGravity(Gravity.LEFT);
            collage.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (collage.currentMode == 2) {
            collage.currentMode = 3;
            collage.textEditView.setGravity(Gravity.RIGHT);
            collage.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (collage.currentMode == 3) {
            // Because the chain uses else-if, one click advances exactly one step; mode 3 wraps to
            // 1 with centred text.
            collage.currentMode = 1;
            collage.textEditView.setGravity(Gravity.CENTER);
            collage.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
