package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

/**
 * Portrait twin of PickImageClickListener: starts the portrait picker Photokindleportrate1, whose
 * crop box (mode 2) is the whole screen, for request 108.
 */
class PickImageClickListener2 implements View.OnClickListener {
  final Phtokindlelandscapectiro activity;

  PickImageClickListener2(final Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    final Intent intent = new Intent(activity, Photokindleportrate1.class);
    intent.setType("image/*");
    intent.putExtra("phtoocropdiog", true);
    intent.putExtra("phooviwers", 2);
    activity.startActivityForResult(intent, 108);
  }
}
