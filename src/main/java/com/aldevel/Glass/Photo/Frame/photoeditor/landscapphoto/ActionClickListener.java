/*
 * Click handler that forwards every tap on its view to the owning Phtokindlelandscapectiro's
 * showOverwriteDialog, and holds nothing but that owner reference.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

class ActionClickListener
  implements View.OnClickListener
{
  ActionClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
  {
    owner = phtokindlelandscapectiro;
  }
  
  public void onClick(View v)
  {
    owner.showOverwriteDialog();
  }
  
  final Phtokindlelandscapectiro owner;
}
