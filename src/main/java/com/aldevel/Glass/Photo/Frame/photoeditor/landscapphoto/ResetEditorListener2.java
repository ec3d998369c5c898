/*
 * Click handler behind a reset dialog: it hides the editor's main and back panels, empties the
 * sticker layer, the photo and its background, clears the shared photoImage and then cancels the
 * dialog.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;
import android.graphics.Color;

class ResetEditorListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final Photokinldeeditor2 editor;

    ResetEditorListener2(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
        // Each Hidden flag is set right after its panel's visibility, so the static state matches
        // what is on screen.
        Photokinldeeditor2.mainLayoutHidden = true;
        Photokinldeeditor2.backLayout.setVisibility(View.GONE);
        Photokinldeeditor2.backLayoutHidden = true;
        // INVISIBLE rather than GONE keeps the frame button's space in the layout.
        Photokinldeeditor2.frameButton.setVisibility(View.INVISIBLE);
        this.editor.stickerLayout.removeAllViews();
        this.editor.photoView.setImageBitmap(null);
        this.editor.photoLayout.setBackgroundColor(Color.TRANSPARENT);
        Photokinldeeditor2.photoImage = null;
        this.dialog.cancel();
    }
}
