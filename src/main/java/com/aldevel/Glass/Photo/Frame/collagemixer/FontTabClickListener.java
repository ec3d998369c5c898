/*
 * Click handler for the font panel: marks textStyleButton as selected and resets the other toolbar
 * buttons, hides the keyboard, shows only fontGrid among the panel views, and fills it with a new
 * FontAdapter over the activity's fontPaths.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;

class FontTabClickListener implements View.OnClickListener {

  final Photokinldecollage41 activity;

  FontTabClickListener(Photokinldecollage41 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.keyboardButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textStyleButton
        .setBackgroundResource(R.color.txttlberbackprsds);
    this.activity.textColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.textBackgroundButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.shadowColorButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.lineSpacingButton
        .setBackgroundResource(R.drawable.butnoselctores);
    this.activity.okButton
        .setBackgroundResource(R.drawable.butnoselctores);
    // The keyboard is closed before the panel changes, leaving the grid as the only input area
    // shown.
    Photokinldecollage41.hideKeyboardFor(this.activity, this.activity.textSticker);
    this.activity.fontGrid.setVisibility(View.VISIBLE);
    this.activity.colorGrid.setVisibility(View.GONE);
    this.activity.backgroundColorGrid.setVisibility(View.GONE);
    this.activity.shadowColorGrid.setVisibility(View.GONE);
    this.activity.backgroundColorFrame.setVisibility(View.GONE);
    this.activity.backgroundColorContainer.setVisibility(View.GONE);
    // A new adapter is built on every click and stored on the activity, replacing the previous
    // one; the activity is passed twice, as context and as the fourth argument.
    this.activity.fontAdapter = new FontAdapter(this.activity,
            R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
    this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
  }
}
