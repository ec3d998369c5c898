/*
 * On click it dismisses the dialog and starts Kindlenewclass28 for a result with request code 101,
 * passing the target photo's path as the "inputpath" extra.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass28;
import com.aldevel.Glass.Photo.Frame.PhotoItem;

class OpenEditorClickListener implements View.OnClickListener {
   final Photokinldecollage41 owner;
   private final Dialog dialog;
   private final Object target;

   OpenEditorClickListener(Photokinldecollage41 activity, Dialog dialog, Object target) {
      this.owner = activity;
      this.dialog = dialog;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
      Intent intent = new Intent(this.owner, Kindlenewclass28.class);
      // The target must be a PhotoItem, or this cast throws ClassCastException.
      intent.putExtra("inputpath", ((PhotoItem)this.target).getPath());
      this.owner.startActivityForResult(intent, 101);
   }
}
