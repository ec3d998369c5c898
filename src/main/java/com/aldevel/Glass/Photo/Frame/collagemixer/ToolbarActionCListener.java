/*
 * Each click passes EditModeConstants.thirdStickerSet to the activity's stickerAdapter through
 * setDrawableIds.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class ToolbarActionCListener implements View.OnClickListener
{
  final Photokinldecollage19 activity;

  ToolbarActionCListener(Photokinldecollage19 activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramView) {
      this.activity.stickerAdapter.setDrawableIds(EditModeConstants.thirdStickerSet);
  }
}
