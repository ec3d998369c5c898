/*
 * Sets the shared static state to 1 and swaps the owner's photoView to the portaitrtkindle_1 frame
 * drawable; the other numbered frame listeners here differ only in the drawable.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class FrameOneClickListener
  implements View.OnClickListener
{
  FrameOneClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
  {
    owner = phtokindlelandscapectiro;
  }
  
  public void onClick(View v)
  {
    Phtokindlelandscapectiro.state = 1;
    owner.photoView.setImageResource(R.drawable.portaitrtkindle_1);
  }
  
  final Phtokindlelandscapectiro owner;
}
