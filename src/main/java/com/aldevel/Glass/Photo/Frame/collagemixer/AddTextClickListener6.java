/*
 * Adds the typed text to the collage as a sticker when the text dialog is confirmed. Empty text
 * gets a toast and nothing else happens. Otherwise the editor is frozen, the tab buttons are
 * reset, and the keyboard is hidden. The editor view is then rendered to a bitmap, added to
 * stickerView, and the dialog is closed.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class AddTextClickListener6 implements View.OnClickListener {
    final Photokinldecollage6 collage;

    AddTextClickListener6(Photokinldecollage6 photokinldecollage) {
        collage = photokinldecollage;
    }

    @Override
    public void onClick(View v) {
        // An empty editor shows a short toast and returns, so the dialog stays open and no sticker
        // is added.
        if (collage.textEditView.getText().toString().length() == 0) {
            Toast.makeText(collage, "Please Add Text", 0).show();
            return;
        }
        // Editing is switched off and focus is cleared before the view is rendered to a bitmap
        // below.
        collage.textEditView.setFocusableInTouchMode(false);
        collage.textEditView.setFocusable(false);
        collage.textEditView.clearFocus();
        collage.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        collage.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        // All six tab buttons get butnoselctores, while okColorButton gets the txttlberbackprsds
        // colour.
        collage.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        Photokinldecollage6.hideKeyboardFor(collage, collage.textEditView);
        // viewToBitmap turns textEditView into a bitmap, which is wrapped in a BitmapDrawable
        // using the activity's resources.
        collage.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(collage.getResources(), Photokinldecollage6.viewToBitmap(collage.textEditView))));
        // The dialog is dismissed only after the sticker has been added.
        collage.textDialog.dismiss();
    }
}
