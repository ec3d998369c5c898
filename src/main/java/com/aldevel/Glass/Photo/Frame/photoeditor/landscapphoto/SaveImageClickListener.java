/*
 * Saves the edited picture. It records the main and back layouts' visibility, locks the sticker
 * overlay and hides both layouts. It then snapshots photoContainer's drawing cache into the shared
 * cachedBitmap and saves the bitmap returned by captureStickerBitmap. On FileNotFoundException it
 * shows a toast and restores the lock and both layouts' earlier visibility.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class SaveImageClickListener
  implements View.OnClickListener
{

  public void onClick(View v)
  {
    // Read before anything is hidden, so that the failure path can restore exactly the visibility
    // the user had.
    final int mainVisibility = Phtokindlelandscapectiro.mainLayout.getVisibility();
    final int backVisibility = Phtokindlelandscapectiro.backLayout.getVisibility();
    owner.stickerOverlay.setLocked(true);
    Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
    Phtokindlelandscapectiro.mainLayoutHidden = true;
    Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
    Phtokindlelandscapectiro.backLayoutHidden = true;
    owner.photoContainer.setDrawingCacheEnabled(true);
    // The drawing cache is enabled only for this capture and turned off right after it is copied.
    Phtokindlelandscapectiro.cachedBitmap = Bitmap.createBitmap(owner.photoContainer.getDrawingCache());
    owner.photoContainer.setDrawingCacheEnabled(false);
    try
    {
      owner.saveBitmap(owner.captureStickerBitmap());
    }
    catch (FileNotFoundException e)
    {
      // A missing output file is reported to the user and the editing layouts are shown again.
      e.printStackTrace();
      Toast.makeText(v.getContext(), "Could not save image", Toast.LENGTH_SHORT).show();
      owner.stickerOverlay.setLocked(false);
      Phtokindlelandscapectiro.mainLayout.setVisibility(mainVisibility);
      Phtokindlelandscapectiro.backLayout.setVisibility(backVisibility);
    }
  }
  
  SaveImageClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
  {
    owner = phtokindlelandscapectiro;
  }
  
  final Phtokindlelandscapectiro owner;
}
