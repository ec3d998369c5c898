/*
 * Clears the current preview photo when one exists: it empties the image, strips its parent layout
 * of children and touch handling, hides the frame button and main layout, and drops the shared
 * static reference. The sticker container is refreshed in either case.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageClickListener
  implements View.OnClickListener
{

  public void onClick(View v)
  {
    if (Phtokindlelandscapectiro.previewView != null)
    {
      Phtokindlelandscapectiro.previewView.setImageBitmap(null);
      // The parent must be a RelativeLayout; any other parent type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout)Phtokindlelandscapectiro.previewView.getParent();
      parentLayout.removeAllViews();
      parentLayout.setOnTouchListener(null);
      // With previewView null, a later tap skips this block and only refreshes stickerContainer.
      Phtokindlelandscapectiro.previewView = null;
      Phtokindlelandscapectiro.frameButton.setVisibility(View.INVISIBLE);
      Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
      Phtokindlelandscapectiro.mainLayoutHidden = true;
      owner.stickerContainer.refresh();
    }
    owner.stickerContainer.refresh();
  }
  
  ClearImageClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
  {
    owner = phtokindlelandscapectiro;
  }
  
  final Phtokindlelandscapectiro owner;
}
