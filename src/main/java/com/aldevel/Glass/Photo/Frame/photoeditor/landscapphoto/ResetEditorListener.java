/*
 * Works on static fields of Phtokindlelandscapectiro as well as the given activity, so the reset
 * reaches shared layouts, flags and the preview view, not just this instance's views.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;
import android.graphics.Color;

/**
 * Clears the edited photo and its stickers, hides the editor panels and closes the reset confirmation dialog.
 */
class ResetEditorListener implements View.OnClickListener {

    final Phtokindlelandscapectiro activity;
    private final Dialog dialog;

    ResetEditorListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each hidden layout also sets its matching Hidden flag to true so the flag keeps agreeing
        // with the visibility.
        Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.mainLayoutHidden = true;
        Phtokindlelandscapectiro.backLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.backLayoutHidden = true;
        // INVISIBLE keeps the frame button's space in the layout, unlike GONE used for the two
        // layouts.
        Phtokindlelandscapectiro.frameButton.setVisibility(View.INVISIBLE);
        activity.stickerContainer.removeAllViews();
        activity.photoView.setImageBitmap(null);
        activity.photoContainer.setBackgroundColor(Color.TRANSPARENT);
        Phtokindlelandscapectiro.previewView = null;
        dialog.cancel();
    }

}
