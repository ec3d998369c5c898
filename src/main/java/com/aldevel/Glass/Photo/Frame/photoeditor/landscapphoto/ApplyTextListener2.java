/*
 * On OK in the landscape text dialog, an empty field only brings a toast; otherwise the field
 * gives up focus, the tool icons reset, the keyboard closes, and a capture of the field is added
 * to the sticker view.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;

/**
 * Landscape twin of ApplyTextListener: the text, as drawn, becomes a sticker over the picture.
 */
class ApplyTextListener2 implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    ApplyTextListener2(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is rejected; text made of spaces alone still becomes a sticker.
        if (editor.stickerText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            editor.stickerText.setFocusableInTouchMode(false);
            editor.stickerText.setFocusable(false);
            editor.stickerText.clearFocus();
            // Every tool icon returns to the plain background, and only OK takes the highlight
            // colour.
            editor.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            editor.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            editor.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            editor.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            editor.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            editor.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
            editor.okIcon.setBackgroundResource(R.color.colornumber9);
            Photokinldeeditor2.hideKeyboard(editor, editor.stickerText);
            BitmapDrawable drawable = new BitmapDrawable(editor.getResources(), Photokinldeeditor7.captureView(editor.stickerText));
            editor.stickerView.addSticker(new DrawableSticker(drawable));
            // The dialog closes only after the sticker is added; on empty text it stays open.
            editor.textDialog.dismiss();
        }
    }
}
