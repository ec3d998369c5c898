/*
 * Makes the tapped entry of the activity's saved list a new photo layer centred in the layer
 * container, then closes the list.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.savemethod.CreationItem;

/**
 * Portrait twin of ImageItemClickListener: the tapped saved picture becomes a photo layer, then the
 * list closes.
 */
class ImageItemClickListener2 implements AdapterView.OnItemClickListener {
  final Phtokindlelandscapectiro activity;

  ImageItemClickListener2(Phtokindlelandscapectiro activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2,
      final long arg3) {
    // arg2 is the grid position, and it indexes savedItems because the grid's adapter shows that
    // same list. The path also stays in the static selectedImagePath.
    Kindlenewclass32.selectedImagePath = ((CreationItem) activity.savedItems.get(arg2)).getPath();
    activity.sourceBitmap = BitmapFactory.decodeFile(Kindlenewclass32.selectedImagePath);
    BitmapDrawable d = new BitmapDrawable(activity.getResources(), activity.sourceBitmap);
    // Half the width and half the height put the layer's centre in the middle of the container.
    activity.stickerContainer.addSticker(activity.getApplicationContext(), d,
        activity.stickerContainer.getWidth() / 2, activity.stickerContainer.getHeight() / 2);
    activity.savedDialog.cancel();
  }
}
