/*
 * Panel handler that changes only UI state: toolbar highlights, the keyboard, which of the six
 * panel views are visible, and a new ColorAdapter2 on the activity. Running it twice gives the
 * same result, since every view state is set outright rather than toggled.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;

/**
 * Opens the text color panel. textColorButton gets the selected color and the rest are reset. Only
 * colorGrid is shown, filled by ColorAdapter2.
 */
class ShapeTabClickListener implements View.OnClickListener {

  final Photokinldecollage41 activity;

  ShapeTabClickListener(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The highlight is reset on all seven toolbar buttons before any other step.
    this.activity.keyboardButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textStyleButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textColorButton
        .setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.textBackgroundButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.shadowColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.lineSpacingButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okButton
        .setBackgroundResource(R.drawable.butnoselctores);
    Photokinldecollage41.hideKeyboardFor(this.activity, this.activity.textSticker);
    this.activity.fontGrid.setVisibility(View.GONE);
    this.activity.colorGrid.setVisibility(View.VISIBLE);
    this.activity.backgroundColorGrid.setVisibility(View.GONE);
    this.activity.shadowColorGrid.setVisibility(View.GONE);
    this.activity.backgroundColorFrame.setVisibility(View.GONE);
    this.activity.backgroundColorContainer.setVisibility(View.GONE);
    // Stored in colorAdapter2, separate from colorAdapter, so the text color panel and the shadow
    // color panel each keep their own adapter field; the activity is passed as context and as the
    // fourth argument.
    this.activity.colorAdapter2 = new ColorAdapter2(this.activity,
        R.layout.kindlelayout43,
        EditModeConstants.colors, this.activity);
    this.activity.colorGrid
        .setAdapter(this.activity.colorAdapter2);
  }

}
