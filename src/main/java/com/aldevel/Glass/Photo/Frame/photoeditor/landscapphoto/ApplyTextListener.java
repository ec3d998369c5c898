/*
 * Turns the typed text into a sticker: empty input gets a toast, otherwise the edit view is
 * locked, the keyboard hidden, the view rendered to a bitmap, added as a drawable sticker on the
 * overlay and the text dialog closed.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class ApplyTextListener implements View.OnClickListener {
    final Phtokindlelandscapectiro activity;

    ApplyTextListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected; text made of spaces alone passes and becomes a
        // sticker.
        if (activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is switched off and focus cleared before the view is rendered below.
            activity.textEditView.setFocusableInTouchMode(false);
            activity.textEditView.setFocusable(false);
            activity.textEditView.clearFocus();
            activity.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
            activity.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
            activity.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
            activity.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
            activity.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
            activity.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
            activity.okIcon.setBackgroundResource(R.color.txttlberbackprsds);
            Phtokindlelandscapectiro.hideKeyboard(activity, activity.textEditView);
            // The edit view is captured as a bitmap through viewToBitmap and wrapped with the
            // activity's resources as the sticker's drawable.
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Phtokindlelandscapectiro.viewToBitmap(activity.textEditView));
            activity.stickerOverlay.addSticker(new DrawableSticker(drawable));
            activity.textDialog.dismiss();
        }
    }
}
