/*
 * Colour-picker callback that writes the picked colour with commit, which saves synchronously on
 * the calling thread; cancel stores nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves the received colour under "color_2" or "color_1", depending on the owner's pickingBackground
 * flag.
 */
class DrawColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Photokinldecollage41 owner;
   private final SharedPreferences preferences;

   DrawColorListener2(Photokinldecollage41 activity, SharedPreferences preferences) {
      this.owner = activity;
      this.preferences = preferences;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      if(this.owner.pickingBackground) {
         SharedPreferences.Editor editor = this.preferences.edit();
         editor.putInt("color_2", color);
         // The boolean returned by commit is ignored, so a failed save leaves no trace.
         editor.commit();
      } else {
         SharedPreferences.Editor editor = this.preferences.edit();
         editor.putInt("color_1", color);
         editor.commit();
         // Only this branch also sets collageView's drawing colour; a background pick is stored
         // but not applied.
         this.owner.collageView.setDrawColor(color);
      }

   }
}
