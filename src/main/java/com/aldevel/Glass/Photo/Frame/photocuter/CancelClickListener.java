package com.aldevel.Glass.Photo.Frame.photocuter;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" of the leave-page dialog: stays on the cut-out screen.
 */
class CancelClickListener
  implements View.OnClickListener
{
  final Photokindlecuter5 activity;
  private final Dialog dialog;

  CancelClickListener(Photokindlecuter5 activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
