/*
 * Turns the text typed in the editor dialog of Photokinldecollage49 into an image sticker when
 * tapped. Empty text only shows a short toast. Otherwise the text view loses focus, the tab
 * buttons are reset, the keyboard is hidden, the view is captured as a bitmap and added to
 * stickerView, and the dialog is dismissed.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

class AddTextClickListener5 implements View.OnClickListener {
        final Photokinldecollage49 activity;
        AddTextClickListener5(Photokinldecollage49 ganecollagedmixer) {
          this.activity = ganecollagedmixer;
        }

        @Override
        public void onClick(View v) {
            // Only a zero-length string blocks the add, so text made only of spaces has a nonzero
            // length and is still turned into a sticker; the 0 duration is Toast.LENGTH_SHORT.
            if (this.activity.textStickerView.getText().toString().length() == 0)
                Toast.makeText(this.activity, "Please Add Text", 0).show();
            else {
                this.activity.textStickerView.setFocusableInTouchMode(false);
                this.activity.textStickerView.setFocusable(false);
                this.activity.textStickerView.clearFocus();
                // All tab buttons get the unselected background and okayColorButton gets the
                // highlight colour. The same seven-button repaint is used by the tab listeners, so
                // the last tapped control decides which button looks selected.
                this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
                this.activity.textStylesButton.setBackgroundResource(R.drawable.butnoselctores);
                this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
                this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
                this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
                this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
                this.activity.okayColorButton.setBackgroundResource(R.color.txttlberbackprsds);
                Photokinldecollage49.hideKeyboard(this.activity, this.activity.textStickerView);
                DrawableSticker imageSticker = new DrawableSticker(new BitmapDrawable(this.activity.getResources(), Photokinldecollage49.captureView(this.activity.textStickerView)));
                this.activity.stickerView.addSticker(imageSticker);
                this.activity.textEditorDialog.dismiss();
            }
        }
    }
