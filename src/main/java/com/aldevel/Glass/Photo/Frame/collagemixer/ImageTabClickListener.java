/*
 * Steps run in a fixed order: toolbar highlight, keyboard hidden, visibility switch, then a new
 * ColorAdapter over EditModeConstants.colors bound to shadowColorGrid and stored on the activity.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

/**
 * Opens the shadow color panel. shadowColorButton gets the selected color and the rest are reset.
 * Only shadowColorGrid and backgroundColorContainer stay visible, and backgroundColorFrame is hidden.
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
    // R.color.txttlberbackprsds marks the active button; every other toolbar button gets
    // R.drawable.butnoselctores.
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
    this.activity.colorGrid.setVisibility(View.GONE);
    this.activity.backgroundColorGrid.setVisibility(View.GONE);
    this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
    this.activity.backgroundColorFrame.setVisibility(View.GONE);
    // Visibility is set for all six panel views on each click, so the result does not depend on
    // which panel was open before.
    this.activity.backgroundColorContainer.setVisibility(View.VISIBLE);
    // Stored in activity.colorAdapter, so whichever handler last built a ColorAdapter into that
    // field owns it; a new instance replaces the old one on every click.
    this.activity.colorAdapter = new ColorAdapter(this.activity,
        R.layout.kindlelayout43,
        EditModeConstants.colors, this.activity);
    this.activity.shadowColorGrid
        .setAdapter(this.activity.colorAdapter);

  }
}
