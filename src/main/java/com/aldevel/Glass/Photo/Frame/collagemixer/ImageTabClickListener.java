package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

/**
 * Opens the shadow color panel. shadowColorButton gets the selected color and the rest are reset.
 * Only shadowColorGrid and shadowColorLayout stay visible, and stickerLayout is hidden.
 */
class ImageTabClickListener implements View.OnClickListener {

  final Photokinldecollage41 activity;

  ImageTabClickListener(Photokinldecollage41 activity) {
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
    this.activity.shadowColorButton
        .setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.textBackgroundButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.lineSpacingButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okButton
        .setBackgroundResource(R.drawable.butnoselctores);
    Photokinldecollage41.hideKeyboardFor(this.activity, this.activity.textSticker);
    this.activity.fontGrid.setVisibility(View.GONE);
    this.activity.textColorGrid.setVisibility(View.GONE);
    this.activity.stickerGrid.setVisibility(View.GONE);
    this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
    this.activity.stickerLayout.setVisibility(View.GONE);
    this.activity.shadowColorLayout.setVisibility(View.VISIBLE);
    // A new ColorAdapter is built on every click, so any state held by the previous one is
    // dropped.
    this.activity.shadowColorAdapter = new ColorAdapter(this.activity,
        R.layout.kindlelayout43,
        EditModeConstants.colorList, this.activity);
    this.activity.shadowColorGrid
        .setAdapter(this.activity.shadowColorAdapter);

  }
}
