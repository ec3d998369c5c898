package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

/**
 * Switches the owner's modeSwitcher to EditModeConstants.MODE_E when the view is clicked.
 */
class ToolFiveClickListener implements View.OnClickListener {
   final Photokinldecollage41 owner;

   ToolFiveClickListener(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onClick(View view) {
      this.owner.modeSwitcher.setMode(EditModeConstants.MODE_E);
   }
}
