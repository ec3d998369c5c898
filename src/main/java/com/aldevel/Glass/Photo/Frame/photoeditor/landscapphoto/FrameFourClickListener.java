/*
 * Sets the shared static state to 1 and swaps the owner's photoView to the portaitrtkindle_4 frame
 * drawable; the other numbered frame listeners here differ only in the drawable.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Glass.Photo.Frame.R;

class FrameFourClickListener
  implements View.OnClickListener
{
  FrameFourClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
  {
    owner = phtokindlelandscapectiro;
  }
  
  public void onClick(View v)
  {
    Phtokindlelandscapectiro.state = 1;
    owner.photoView.setImageResource(R.drawable.portaitrtkindle_4);
  }
  
  final Phtokindlelandscapectiro owner;
}
