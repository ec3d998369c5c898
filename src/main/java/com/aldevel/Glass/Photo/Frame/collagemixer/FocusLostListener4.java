/*
 * Hides the owner's soft keyboard when the watched view loses focus; gaining focus does nothing.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener {
   final Photokinldecollage41 owner;

   FocusLostListener4(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onFocusChange(View view, boolean hasFocus) {
      if(!hasFocus) {
         this.owner.hideKeyboard();
      }

   }
}
