/*
 * Click listener whose onClick does nothing; the owner reference is stored but unused.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.view.View;

class NoOpClickListener3 implements View.OnClickListener {
   final Photokinldecollage41 owner;

   NoOpClickListener3(Photokinldecollage41 activity) {
      this.owner = activity;
   }

   @Override
   public void onClick(View view) {
   }
}
