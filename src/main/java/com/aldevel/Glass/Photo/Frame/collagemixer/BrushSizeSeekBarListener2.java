/*
 * Clamps the seek bar's progress to a brush size of at least 10, stores it on the owner and sends
 * it to collageView on every change.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
   final Photokinldecollage41 owner;

   BrushSizeSeekBarListener2(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Example: progress 4 gives brush size 10 and progress 25 stays 25; there is no upper bound
      // here.
      if(progress >= 10) {
         this.owner.brushSize = progress;
      } else {
         this.owner.brushSize = 10;
      }

      this.owner.collageView.setBrushSize(this.owner.brushSize);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
