package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Switches the owner's drawableAdapter to EditModeConstants.secondStickerSet when the view is clicked.
 */
class ToolTwoClickListener implements View.OnClickListener {
   final Photokinldecollage41 owner;

   ToolTwoClickListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onClick(View view) {
      this.owner.drawableAdapter.setDrawableIds(EditModeConstants.secondStickerSet);
   }
}
