/*
 * Each click loads EditModeConstants.fifthStickerSet into the activity's stickerAdapter through
 * setDrawableIds.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.EditModeConstants;

class ToolbarActionEListener implements View.OnClickListener
{
  final Photokinldecollage19 activity;

  ToolbarActionEListener(Photokinldecollage19 activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramView) {
      this.activity.stickerAdapter.setDrawableIds(EditModeConstants.fifthStickerSet);
  }
}
