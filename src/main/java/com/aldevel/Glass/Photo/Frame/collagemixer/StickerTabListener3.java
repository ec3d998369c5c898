/*
 * Handler for the text-color tab. It marks textColorButton as pressed, closes the keyboard over
 * textStickerView, and shows textColorGrid filled with a new ColorAdapter2 over
 * EditModeConstants.colors.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

/**
 * Click handler that highlights textColorButton, hides the keyboard and leaves the color list as the only
 * visible panel.
 */
class StickerTabListener3 implements View.OnClickListener {

    final Photokinldecollage49 activity;

    StickerTabListener3(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // All seven tool buttons are set in one pass, and only textColorButton gets the pressed
        // color, so whichever tab was highlighted before is cleared.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(this.activity, this.activity.textStickerView);
        // Hiding the three other grids and both back-color layouts leaves a single panel on
        // screen, whatever tab was open before.
        this.activity.textFontGrid.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.outlineBackColorLayout.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every tap and stored in textColorAdapter, replacing the
        // previous one. The activity is passed twice: as the context and as the fourth argument.
        this.activity.textColorAdapter = new ColorAdapter2(this.activity, R.layout.kindlelayout43, EditModeConstants.colors, this.activity);
        this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
