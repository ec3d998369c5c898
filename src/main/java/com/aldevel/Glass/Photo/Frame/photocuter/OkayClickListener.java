package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.Dialog;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

/**
 * "Okay" of the leave-page dialog: the cut is dropped and the screen closes, back to the screen
 * that opened it.
 */
class OkayClickListener
  implements View.OnClickListener
{
  final Photokindlecuter5 activity;
  private final Dialog dialog;

  OkayClickListener(Photokindlecuter5 activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View view)
  {
    this.dialog.dismiss();
    this.activity.finish();
    this.activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
  }
}
