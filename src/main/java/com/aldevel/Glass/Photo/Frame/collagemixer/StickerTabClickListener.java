package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;

/**
 * Opens the text background panel. textBackgroundButton gets the selected color and the other buttons the
 * unselected drawable. Only backgroundColorGrid and backgroundColorFrame stay visible.
 */
class StickerTabClickListener implements View.OnClickListener {

  final Photokinldecollage41 activity;

  StickerTabClickListener(Photokinldecollage41 activity) {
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
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textBackgroundButton
        .setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.lineSpacingButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okButton
        .setBackgroundResource(R.drawable.butnoselctores);
    Photokinldecollage41.hideKeyboardFor(this.activity, this.activity.textSticker);
    this.activity.fontGrid.setVisibility(View.GONE);
    this.activity.colorGrid.setVisibility(View.GONE);
    this.activity.backgroundColorGrid.setVisibility(View.VISIBLE);
    this.activity.shadowColorGrid.setVisibility(View.GONE);
    this.activity.backgroundColorFrame.setVisibility(View.VISIBLE);
    this.activity.backgroundColorContainer.setVisibility(View.GONE);
    // A new adapter over EditModeConstants.colors is built on every click, so any state held by
    // the previous adapter is dropped.
    this.activity.stickerGridAdapter = new StickerGridAdapter(
        this.activity, R.layout.kindlelayout43,
        EditModeConstants.colors, this.activity);
    this.activity.backgroundColorGrid
        .setAdapter(this.activity.stickerGridAdapter);

  }
}
