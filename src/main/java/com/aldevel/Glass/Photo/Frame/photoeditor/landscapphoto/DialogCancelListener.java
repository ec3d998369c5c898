/*
 * Click handler that cancels the dialog it was built with, so any cancel listener registered on
 * that dialog runs along with the dismissal.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener
  implements View.OnClickListener
{
  DialogCancelListener(Phtokindlelandscapectiro phtokindlelandscapectiro, Dialog dialog)
  {
    this.owner = phtokindlelandscapectiro;
    this.dialog = dialog;
  }
  
  public void onClick(View v)
  {
    this.dialog.cancel();
  }
  
  private final Dialog dialog;
  final Phtokindlelandscapectiro owner;
}
