/*
 * Click listener for a dialog button that opens another screen to pick a result.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Seondgallery;

/**
 * Closes the dialog, then starts Seondgallery for a result with request code 105.
 */
class OpenSecondEditorClickListener implements View.OnClickListener {
   final Photokinldecollage41 owner;
   private final Dialog dialog;

   OpenSecondEditorClickListener(Photokinldecollage41 activity, Dialog dialog) {
      this.owner = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      // The owner must handle request code 105 in onActivityResult to receive what this screen
      // returns.
      this.owner.startActivityForResult(new Intent(this.owner, Seondgallery.class), 105);
   }
}
