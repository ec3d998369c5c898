/*
 * Click handler on Photokinldecollage12 that opens its shadow color panel: shadowColorButton is
 * marked selected and the other six toolbar buttons reset, the keyboard for textEditView is
 * hidden, shadowColorGrid and backColorLayout are shown while the other grids and
 * backColorContainer are hidden, and a new ColorAdapter over EditModeConstants.colors is bound.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;

class PhotoTabClickListener implements View.OnClickListener {

  final Photokinldecollage12 activity;

  PhotoTabClickListener(Photokinldecollage12 activity) {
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
    this.activity.backColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textLineButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    Photokinldecollage12.hideKeyboardFor(this.activity, this.activity.textEditView);
    this.activity.fontGrid.setVisibility(View.GONE);
    this.activity.colorGrid.setVisibility(View.GONE);
    this.activity.backColorGrid.setVisibility(View.GONE);
    this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
    this.activity.backColorContainer.setVisibility(View.GONE);
    this.activity.backColorLayout.setVisibility(View.VISIBLE);
    // The adapter is kept in shadowColorAdapter on the activity and replaced with a new instance
    // on every click, so it starts again from the shared colors list each time.
    this.activity.shadowColorAdapter = new ColorAdapter(this.activity,
        R.layout.kindlelayout43, EditModeConstants.colors,
        this.activity);
    this.activity.shadowColorGrid
        .setAdapter(this.activity.shadowColorAdapter);

  }
}
