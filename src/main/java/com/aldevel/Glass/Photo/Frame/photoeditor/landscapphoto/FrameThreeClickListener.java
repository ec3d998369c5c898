/*
 * Sets the shared static state to 1 and swaps the owner's photoView to the portaitrtkindle_3 frame
 * drawable; the other numbered frame listeners here differ only in the drawable.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class FrameThreeClickListener
  implements View.OnClickListener
{
  FrameThreeClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
  {
    owner = phtokindlelandscapectiro;
  }
  
  public void onClick(View v)
  {
    Phtokindlelandscapectiro.state = 1;
    owner.photoView.setImageResource(R.drawable.portaitrtkindle_3);
  }
  
  final Phtokindlelandscapectiro owner;
}
